/*
 * Data holder for one moments notification, the element type of
 * MomentsNotificationListBean.records. Because it is Serializable, it can be put whole into a
 * Bundle or an Intent extra. Its fields carry user details (userId, username, portraitUrl), moment
 * details (feedId, desc, attachUrl) and the notification text and time. The accessors do plain
 * reads and writes.
 */
package com.galbeto.misstravel.bean;

import java.io.Serializable;

public class MomentNotificationBean implements Serializable {

    private String attachUrl;
    /**
     * Plain long stored as received, with no time unit or conversion applied here.
     */
    private long createdTime;
    private String desc;
    private String feedId;
    /**
     * Raw int with no meaning assigned or checked here.
     */
    private int member;
    private String notificationDesc;
    private String portraitUrl;
    private String userId;
    private String username;
    public String getAttachUrl() {
        return attachUrl;
    }
    public long getCreatedTime() {
        return createdTime;
    }
    public String getDesc() {
        return desc;
    }
    public String getFeedId() {
        return feedId;
    }
    public int getMember() {
        return member;
    }
    public String getNotificationDesc() {
        return notificationDesc;
    }
    public String getPortraitUrl() {
        return portraitUrl;
    }
    public String getUserId() {
        return userId;
    }
    public String getUsername() {
        return username;
    }
    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }
    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }
    public void setMember(int member) {
        this.member = member;
    }
    public void setNotificationDesc(String notificationDesc) {
        this.notificationDesc = notificationDesc;
    }
    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setUsername(String username) {
        this.username = username;
    }


}
