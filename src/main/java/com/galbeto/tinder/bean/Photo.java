/*
 * Holds a user's pictures as two PictureBean lists, public and private, and its getters never hand
 * back null: each creates an empty list on first access and keeps it.
 */
package com.galbeto.tinder.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Photo implements Serializable {

    private List<PictureBean> publicAlbum;

    private List<PictureBean> privateAlbum;

    public List<PictureBean> getPrivateAlbum() {
        if (privateAlbum == null) {
            privateAlbum = new ArrayList<>();
        }
        return privateAlbum;
    }

    public List<PictureBean> getPublicAlbum() {
        if (publicAlbum == null) {
            publicAlbum = new ArrayList<>();
        }
        return publicAlbum;
    }

    /**
     * Unlike setPublicAlbum, this stores null as given; getPrivateAlbum then replaces it with an
     * empty list on its next call.
     */
    public void setPrivateAlbum(List<PictureBean> privateAlbum) {
        this.privateAlbum = privateAlbum;
    }

    public void setPublicAlbum(List<PictureBean> publicAlbum) {
        if (publicAlbum == null) {
            publicAlbum = new ArrayList<>();
        }
        this.publicAlbum = publicAlbum;
    }
}
