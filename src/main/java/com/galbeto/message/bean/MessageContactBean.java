/*
 * Extends UserBean with the latest message of a conversation (room, id, type, text, time, sender),
 * a count of new messages and two int like values. Contacts sort newest first by messageTime
 * through compareTo. clone returns a copy made by the superclass clone, typed as
 * MessageContactBean.
 */
package com.galbeto.message.bean;

import com.galbeto.tinder.bean.UserBean;

public class MessageContactBean extends UserBean implements Comparable<MessageContactBean>, Cloneable {
    private String roomId;
    private String messageId;
    private int messageType;
    private String message;

    private long messageTime;

    private int newMessageCnt;
    private int liked;
    private int likedMe;

    private String lastMessageSender;

    public String getLastMessageSender() {
        return lastMessageSender;
    }

    public int getLiked() {
        return liked;
    }

    public int getLikedMe() {
        return likedMe;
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

    public int getNewMessageCnt() {
        return newMessageCnt;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setLastMessageSender(String lastMessageSender) {
        this.lastMessageSender = lastMessageSender;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setLikedMe(int likedMe) {
        this.likedMe = likedMe;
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

    public void setNewMessageCnt(int newMessageCnt) {
        this.newMessageCnt = newMessageCnt;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public MessageContactBean clone() {
        try {
            // The class implements Cloneable, so this exception is not expected; it is turned into
            // an AssertionError so that clone need not declare it.
            return (MessageContactBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    @Override
    public int compareTo(MessageContactBean messageContactBean) {
        if (messageContactBean.getMessageTime() - this.getMessageTime() > 0) {
            return 1;
        } else if (messageContactBean.getMessageTime() - this.getMessageTime() < 0) {
            return -1;
        } else {
            return 0;
        }
    }
}
