/*
 * Plain data holder for a list of UserBean records, with a getter and a setter.
 */
package com.galbeto.match.bean;

import com.galbeto.tinder.bean.UserBean;

import java.util.List;

public class SparkBean {
    private List<UserBean> records;

    public List<UserBean> getRecords() {
        return records;
    }

    public void setRecords(List<UserBean> records) {
        this.records = records;
    }
}
