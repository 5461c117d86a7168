/*
 * Data holder for one comment on a moment, used as the element type of MomentsBean.comments and
 * MomentsCommentsListBean.records. It adds comment fields to those inherited from UserBean. Each
 * accessor only reads or writes its field, with no checks or defaults.
 */
package com.galbeto.misstravel.bean;

import com.galbeto.tinder.bean.UserBean;

public class MomentCommentBean extends UserBean {

    private String feedId;
    private String commentId;
    private String commentDesc;
    private long commentCreated;
    private int commentStatus;
    /**
     * Stays null unless set, and nothing here checks that it matches an existing comment.
     */
    private String atCommentId;

    public String getAtCommentId() {
        return atCommentId;
    }

    public long getCommentCreated() {
        return commentCreated;
    }

    public String getCommentDesc() {
        return commentDesc;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setAtCommentId(String atCommentId) {
        this.atCommentId = atCommentId;
    }

    public void setCommentCreated(long commentCreated) {
        this.commentCreated = commentCreated;
    }

    public void setCommentDesc(String commentDesc) {
        this.commentDesc = commentDesc;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }


}
