/*
 * Holds a records list of MomentCommentBean, and getRecords returns null until a list is set.
 */
package com.galbeto.misstravel.bean;

import java.util.List;

public class MomentsCommentsListBean {
    private List<MomentCommentBean> records;

    public List<MomentCommentBean> getRecords() {
        return records;
    }

    public void setRecords(List<MomentCommentBean> records) {
        this.records = records;
    }
}
