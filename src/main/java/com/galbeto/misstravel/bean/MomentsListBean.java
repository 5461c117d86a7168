/*
 * Holds a records list of MomentsBean, and getRecords returns null until a list is set.
 */
package com.galbeto.misstravel.bean;

import java.util.List;

public class MomentsListBean {

    private List<MomentsBean> records;

    public List<MomentsBean> getRecords() {
        return records;
    }

    public void setRecords(List<MomentsBean> records) {
        this.records = records;
    }
}
