/*
 * Holds a records list of UserBean entries, and getRecords returns null until a list is set.
 */
package com.galbeto.misstravel.bean;

import com.galbeto.tinder.bean.UserBean;

import java.util.List;

public class MomentsLikeListBean {
    private List<UserBean> records;

    public List<UserBean> getRecords() {
        return records;
    }

    public void setRecords(List<UserBean> records) {
        this.records = records;
    }
}
