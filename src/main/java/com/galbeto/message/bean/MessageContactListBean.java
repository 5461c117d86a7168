/*
 * Serializable wrapper that pairs a list of contacts with an int newMessage value. The getter
 * returns the list reference as stored, which is null until setRecords is called.
 */
package com.galbeto.message.bean;

import java.io.Serializable;
import java.util.List;

public class MessageContactListBean implements Serializable {

    private int newMessage;
    private List<MessageContactBean> records;

    public int getNewMessage() {
        return newMessage;
    }

    public List<MessageContactBean> getRecords() {
        return records;
    }

    public void setNewMessage(int newMessage) {
        this.newMessage = newMessage;
    }

    public void setRecords(List<MessageContactBean> records) {
        this.records = records;
    }
}
