/*
 * Holds a list of PictureBean entries alongside whatever fields it inherits from HttpResult, read
 * and replaced through a plain getter and setter.
 */
package com.galbeto.tinder.bean;

import java.util.List;

public class photoResultBean extends HttpResult {
    private List<PictureBean> userPictures;

    public List<PictureBean> getUserPictures() {
        return userPictures;
    }

    public void setUserPictures(List<PictureBean> userPictures) {
        this.userPictures = userPictures;
    }
}
