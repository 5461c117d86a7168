/*
 * Holds the fields of an outgoing message: type, sender and receiver uids, room id, content,
 * message id, url, an attachment id and the profile objects of both ends. Values are stored
 * exactly as they are set, with no checks.
 */
package com.galbeto.message.bean;

public class SendMessageBean {

    private String type;
    private String fromUid;
    private String toUid;
    private String roomId;
    private String content;
    private String messageId;
    /**
     * Starts at 1 rather than 0, so a bean that never calls setMessageType still carries type 1.
     */
    private int messageType = 1;
    
    /**
     * Unlike in MessageChatBean, these getters do not create an object on demand; they return null
     * until a setter provides one.
     */
    private MessageUserInfoBean extraFromUser;
    private MessageUserInfoBean extraToUser;

    private String url;

    /**
     * Stored and returned as given, with no format check.
     */
    private String attachId;

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public String getAttachId() {
        return attachId;
    }

    public String getContent() {
        return content;
    }

    public MessageUserInfoBean getExtraFromUser() {
        return extraFromUser;
    }

    public MessageUserInfoBean getExtraToUser() {
        return extraToUser;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getMessageId() {
        return messageId;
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

    public void setContent(String content) {
        this.content = content;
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

    public void setMessageId(String messageId) {
        this.messageId = messageId;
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
