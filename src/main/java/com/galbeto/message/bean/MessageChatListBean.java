/*
 * Groups a page of chat messages with a lastCheckTime value; both are plain fields with no checks.
 */
package com.galbeto.message.bean;

import java.util.List;

public class MessageChatListBean {

    private long lastCheckTime;
    private List<MessageChatBean> records;

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    /**
     * Returns the stored list itself, which is null until setRecords runs.
     */
    public List<MessageChatBean> getRecords() {
        return records;
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public void setRecords(List<MessageChatBean> records) {
        this.records = records;
    }
}
