/*
 * Data holder for one moment: UserBean fields plus the moment's id, text, creation time, status,
 * photos, like state, and embedded comments and likes. The comment and like lists are created
 * empty the first time they are read, so getComments and getLikes never return null.
 * getFeedPhotos, by contrast, returns whatever was set, including null.
 */
package com.galbeto.misstravel.bean;

import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class MomentsBean extends UserBean {
    /**
     * Stored separately from comments, and nothing here keeps it equal to the size of that list.
     */
    private int commentCnt;
    private List<MomentCommentBean> comments;
    private long feedCreated;
    private String feedDesc;
    private String feedId;
    private List<PictureBean> feedPhotos;
    private int feedStatus;
    private boolean liked;
    /**
     * Likewise independent of likes, and setLiked does not change it either.
     */
    private int likedCnt;
    private List<UserBean> likes;
    public int getCommentCnt() {
        return commentCnt;
    }
    public List<MomentCommentBean> getComments() {
        // The new list is stored in the field, so items added to the returned list stay with this
        // bean, even after setComments(null).
        if(comments==null) comments = new ArrayList<>();
        return comments;
    }
    public long getFeedCreated() {
        return feedCreated;
    }
    public String getFeedDesc() {
        return feedDesc;
    }
    public String getFeedId() {
        return feedId;
    }
    public List<PictureBean> getFeedPhotos() {
        return feedPhotos;
    }
    public int getFeedStatus() {
        return feedStatus;
    }
    public int getLikedCnt() {
        return likedCnt;
    }
    public List<UserBean> getLikes() {
        if(likes==null) likes = new ArrayList<>();
        return likes;
    }
    public boolean isLiked() {
        return liked;
    }
    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }
    public void setComments(List<MomentCommentBean> comments) {
        this.comments = comments;
    }
    public void setFeedCreated(long feedCreated) {
        this.feedCreated = feedCreated;
    }
    public void setFeedDesc(String feedDesc) {
        this.feedDesc = feedDesc;
    }
    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }
    public void setFeedPhotos(List<PictureBean> feedPhotos) {
        this.feedPhotos = feedPhotos;
    }
    public void setFeedStatus(int feedStatus) {
        this.feedStatus = feedStatus;
    }
    public void setLiked(boolean liked) {
        this.liked = liked;
    }
    public void setLikedCnt(int likedCnt) {
        this.likedCnt = likedCnt;
    }
    public void setLikes(List<UserBean> likes) {
        this.likes = likes;
    }


}
