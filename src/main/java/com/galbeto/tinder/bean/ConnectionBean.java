/*
 * Holds a list of UserBean records; the getter hands back the stored list itself.
 */
package com.galbeto.tinder.bean;

import java.util.List;

public class ConnectionBean {

    private List<UserBean> records;

    public List<UserBean> getRecords() {
        return records;
    }

    public void setRecords(List<UserBean> records) {
        this.records = records;
    }
}
