/*
 * Describes how two users relate: block and like flags, a timeline count, swipe limits and a
 * private-request status. The status int is read through three predicates, each testing different
 * values, so at most one of them is true for any status.
 */
package com.galbeto.tinder.bean;

import java.io.Serializable;

public class RelationshipBean implements Serializable {

  private boolean blocked;

  private boolean blockedMe;

  private boolean liked;

  private boolean likedMe;

  private boolean mutuallyLike;

  private int timeLineCount;

  /**
   * Defaults to 0, which makes canRequest true; any value outside 0 to 3 makes canRequest,
   * isRequestSent and privateGranted all return false.
   */
  private int privateRequestStatus;

  /**
   * Both swipe limits are plain ints; no unit or range is enforced here.
   */
  private int swipeCardMaxCountOnce;
  private int swipeCardMaxWaitTime;


  /**
   * True for status 0 or 3, so status 3 allows a request just as the initial 0 does; status 1 or 2
   * returns false.
   */
  public boolean canRequest() {
    return privateRequestStatus == 0 || privateRequestStatus == 3;
  }

  public int getPrivateRequestStatus() {
    return privateRequestStatus;
  }

  public int getSwipeCardMaxCountOnce() {
    return swipeCardMaxCountOnce;
  }

  public int getSwipeCardMaxWaitTime() {
    return swipeCardMaxWaitTime;
  }

  public int getTimeLineCount() {
    return timeLineCount;
  }

  public boolean isBlocked() {
    return blocked;
  }

  public boolean isBlockedMe() {
    return blockedMe;
  }

  public boolean isLiked() {
    return liked;
  }

  public boolean isLikedMe() {
    return likedMe;
  }

  public boolean isMutuallyLike() {
    return mutuallyLike;
  }

  /**
   * Only status 1 counts as sent, so this is never true together with canRequest or
   * privateGranted.
   */
  public boolean isRequestSent() {
    return privateRequestStatus == 1;
  }

  public boolean privateGranted() {
    return privateRequestStatus == 2;
  }

  public void setBlocked(boolean blocked) {
    this.blocked = blocked;
  }

  public void setBlockedMe(boolean blockedMe) {
    this.blockedMe = blockedMe;
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
  }

  public void setLikedMe(boolean likedMe) {
    this.likedMe = likedMe;
  }

  public void setMutuallyLike(boolean mutuallyLike) {
    this.mutuallyLike = mutuallyLike;
  }

  public void setPrivateRequestStatus(int privateRequestStatus) {
    this.privateRequestStatus = privateRequestStatus;
  }

  public void setSwipeCardMaxCountOnce(int swipeCardMaxCountOnce) {
    this.swipeCardMaxCountOnce = swipeCardMaxCountOnce;
  }

  public void setSwipeCardMaxWaitTime(int swipeCardMaxWaitTime) {
    this.swipeCardMaxWaitTime = swipeCardMaxWaitTime;
  }

  public void setTimeLineCount(int timeLineCount) {
    this.timeLineCount = timeLineCount;
  }
}
