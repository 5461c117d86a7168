package com.galbeto.tinder.bean;

import java.io.Serializable;

/**
 * A push message: FCM data "default" parsed as JSON {type, userId, title, message}, or built
 * locally for a new chat message (type 4).
 */
public class NotificationBean implements Serializable {

    public int type;
    public String userId;
    private String title;
    private String message;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
