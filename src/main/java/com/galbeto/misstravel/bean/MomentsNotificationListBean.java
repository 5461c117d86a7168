/*
 * Holds a records list of MomentNotificationBean. getRecords returns null until a list is set,
 * unlike the lazily created lists in MomentsBean.
 */
package com.galbeto.misstravel.bean;

import java.util.List;

public class MomentsNotificationListBean {

    private List<MomentNotificationBean> records;

    public List<MomentNotificationBean> getRecords() {
        return records;
    }

    public void setRecords(List<MomentNotificationBean> records) {
        this.records = records;
    }
}
