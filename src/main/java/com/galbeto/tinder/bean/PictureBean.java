/*
 * Describes one picture as an attachId, a url and the ints ix and iy; it is Serializable so it can
 * be serialized inside Photo's lists.
 */
package com.galbeto.tinder.bean;

import java.io.Serializable;

public class PictureBean implements Serializable {

    /**
     * attachId is a boxed Long and stays null until set, while ix and iy default to 0.
     */
    private Long attachId;

    private int ix;

    private int iy;

    private String url;

    public Long getAttachId() {
        return attachId;
    }

    public int getIx() {
        return ix;
    }

    public int getIy() {
        return iy;
    }

    public String getUrl() {
        return url;
    }

    public void setAttachId(Long attachId) {
        this.attachId = attachId;
    }

    public void setIx(int ix) {
        this.ix = ix;
    }

    public void setIy(int iy) {
        this.iy = iy;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
