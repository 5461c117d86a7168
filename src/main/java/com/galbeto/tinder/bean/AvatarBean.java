package com.galbeto.tinder.bean;

import java.io.Serializable;

/**
 * The reply of setPortrait: the URL of the user's new avatar.
 */
public class AvatarBean implements Serializable {

    private String avatarURL;

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }
}
