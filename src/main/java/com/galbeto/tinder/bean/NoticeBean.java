/*
 * Carries one user's notification counters as plain ints, split into counts of new items and
 * running totals, written through setters and read back through getters. Two getters build
 * combined badges instead of storing them: getNewLikedCount adds newMatched and newLikedMe, and
 * getNewTimeLineCount adds newFeedComment and newFeedLike, so both always follow whatever the
 * setters last wrote. Every counter is 0 until set.
 */
package com.galbeto.tinder.bean;

public class NoticeBean {

    /**
     * Nothing bounds the new counters, so a negative value passed to a setter is stored as given.
     */
    private int newLikedMe;

    private int newMatched;

    private int newMessage;

    private int newVisitedMe;

    private int newFeedLike;

    private int newFeedComment;

    private int newRequestPrivatePhoto;

    /**
     * Totals are kept apart from the new counters, and no method combines them or checks one
     * against the other.
     */
    private int totalFeedLike;

    private int totalFeedComment;

    private int totalLikedMe;

    private int totalLiked;

    private int totalVisitedMe;

    public int getNewFeedComment() {
        return newFeedComment;
    }

    public int getNewFeedLike() {
        return newFeedLike;
    }

    /**
     * Computed on each call rather than stored, e.g. newMatched 2 and newLikedMe 3 give 5; the int
     * addition wraps if the sum passes Integer.MAX_VALUE.
     */
    public int getNewLikedCount() {
        return newMatched + newLikedMe;
    }

    public int getNewLikedMe() {
        return newLikedMe;
    }

    public int getNewMatched() {
        return newMatched;
    }

    public int getNewMessage() {
        return newMessage;
    }

    public int getNewRequestPrivatePhoto() {
        return newRequestPrivatePhoto;
    }

    /**
     * Same pattern for the timeline badge: newFeedComment 4 plus newFeedLike 1 returns 5.
     */
    public int getNewTimeLineCount() {
        return newFeedComment + newFeedLike;
    }

    public int getNewVisitedMe() {
        return newVisitedMe;
    }

    public int getTotalFeedComment() {
        return totalFeedComment;
    }

    public int getTotalFeedLike() {
        return totalFeedLike;
    }

    public int getTotalLiked() {
        return totalLiked;
    }

    public int getTotalLikedMe() {
        return totalLikedMe;
    }

    public int getTotalVisitedMe() {
        return totalVisitedMe;
    }

    public void setNewFeedComment(int newFeedComment) {
        this.newFeedComment = newFeedComment;
    }

    public void setNewFeedLike(int newFeedLike) {
        this.newFeedLike = newFeedLike;
    }

    public void setNewLikedMe(int newLikedMe) {
        this.newLikedMe = newLikedMe;
    }

    public void setNewMatched(int newMatched) {
        this.newMatched = newMatched;
    }

    public void setNewMessage(int newMessage) {
        this.newMessage = newMessage;
    }

    public void setNewRequestPrivatePhoto(int newRequestPrivatePhoto) {
        this.newRequestPrivatePhoto = newRequestPrivatePhoto;
    }

    public void setNewVisitedMe(int newVisitedMe) {
        this.newVisitedMe = newVisitedMe;
    }

    public void setTotalFeedComment(int totalFeedComment) {
        this.totalFeedComment = totalFeedComment;
    }

    public void setTotalFeedLike(int totalFeedLike) {
        this.totalFeedLike = totalFeedLike;
    }

    public void setTotalLiked(int totalLiked) {
        this.totalLiked = totalLiked;
    }

    public void setTotalLikedMe(int totalLikedMe) {
        this.totalLikedMe = totalLikedMe;
    }

    public void setTotalVisitedMe(int totalVisitedMe) {
        this.totalVisitedMe = totalVisitedMe;
    }
}
