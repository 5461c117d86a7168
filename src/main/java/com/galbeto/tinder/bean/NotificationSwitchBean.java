/*
 * Holds six independent notification flags as booleans, each with a getter and a setter; no method
 * reads one flag to decide another.
 */
package com.galbeto.tinder.bean;

public class NotificationSwitchBean {

  /**
   * Each flag defaults to false, so a freshly built instance reports false for every flag until
   * the setters copy real values in.
   */
  private boolean noticeLike;

  private boolean noticeMatch;

  private boolean noticeMessage;

  private boolean noticeTimelineComment;

  private boolean noticeTimelineLike;

  private boolean noticeView;

  public boolean isNoticeLike() {
    return noticeLike;
  }

  public boolean isNoticeMatch() {
    return noticeMatch;
  }

  public boolean isNoticeMessage() {
    return noticeMessage;
  }

  public boolean isNoticeTimelineComment() {
    return noticeTimelineComment;
  }

  public boolean isNoticeTimelineLike() {
    return noticeTimelineLike;
  }

  public boolean isNoticeView() {
    return noticeView;
  }

  /**
   * Setters store the value as given with no side effects, so the order in which they are called
   * does not matter.
   */
  public void setNoticeLike(boolean noticeLike) {
    this.noticeLike = noticeLike;
  }

  public void setNoticeMatch(boolean noticeMatch) {
    this.noticeMatch = noticeMatch;
  }

  public void setNoticeMessage(boolean noticeMessage) {
    this.noticeMessage = noticeMessage;
  }

  public void setNoticeTimelineComment(boolean noticeTimelineComment) {
    this.noticeTimelineComment = noticeTimelineComment;
  }

  public void setNoticeTimelineLike(boolean noticeTimelineLike) {
    this.noticeTimelineLike = noticeTimelineLike;
  }

  public void setNoticeView(boolean noticeView) {
    this.noticeView = noticeView;
  }
}
