/*
 * Wraps the list of RequestPrivatePhotoBean records; records stays null until setRecords is
 * called, and the class is not Serializable.
 */
package com.galbeto.story.bean;

import java.util.List;

public class RequestPrivatePhotoListBean {
    private List<RequestPrivatePhotoBean> records;

    public RequestPrivatePhotoListBean() {
    }

    public List<RequestPrivatePhotoBean> getRecords() {
        return records;
    }

    public void setRecords(List<RequestPrivatePhotoBean> records) {
        this.records = records;
    }
}
