/*
 * Holds one chat message as a serializable value object: room and message ids, sender and receiver
 * uids, text fields, a url, a numeric type, a duration, an error code, a timestamp, two permission
 * flags, and profile objects for both ends. Fields are read and written through plain accessors
 * that do no checks. The exceptions are the two profile getters, which create an empty
 * MessageUserInfoBean on first read and store it, so they always return an object.
 */
package com.galbeto.message.bean;

import java.io.Serializable;

public class MessageChatBean implements Serializable {
    private String type;
    private long lastCheckTime;

    private String messageId;
    private String roomId;
    private String fromUid;
    private String toUid;
    private String message;
    private String content;
    /**
     * The int fields here default to 0 and the booleans to false until a setter runs. No setter
     * checks a range, so any value passed in is stored as is.
     */
    private int duration;
    private int messageType;
    private int isShowTime;

    /**
     * Kept as a long and defaults to 0 when unset; nothing in this class compares or derives it.
     */
    private long messageTime;

    private String url;
    private int errorCode;

    private boolean canRecall;
    private boolean canChat;

    /**
     * Both profile fields start as null and stay null only until the matching getter is called.
     */
    private MessageUserInfoBean extraFromUser;
    private MessageUserInfoBean extraToUser;

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Creates the sender profile on first read and keeps it, so callers can fill the returned
     * object in place and see the same instance later. If setExtraFromUser(null) was called, the
     * next read replaces the null with a new empty object.
     */
    public MessageUserInfoBean getExtraFromUser() {
        if (extraFromUser == null) {
            extraFromUser = new MessageUserInfoBean();
        }
        return extraFromUser;
    }

    /**
     * Applies the same lazy creation as the sender getter, here to the receiver profile.
     */
    public MessageUserInfoBean getExtraToUser() {
        if (extraToUser == null) {
            extraToUser = new MessageUserInfoBean();
        }
        return extraToUser;
    }

    public String getFromUid() {
        return fromUid;
    }

    public int getIsShowTime() {
        return isShowTime;
    }

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getToUid() {
        return toUid;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCanChat() {
        return canChat;
    }

    public boolean isCanRecall() {
        return canRecall;
    }

    public void setCanChat(boolean canChat) {
        this.canChat = canChat;
    }

    public void setCanRecall(boolean canRecall) {
        this.canRecall = canRecall;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setExtraFromUser(MessageUserInfoBean extraFromUser) {
        this.extraFromUser = extraFromUser;
    }

    public void setExtraToUser(MessageUserInfoBean extraToUser) {
        this.extraToUser = extraToUser;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setIsShowTime(int isShowTime) {
        this.isShowTime = isShowTime;
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
