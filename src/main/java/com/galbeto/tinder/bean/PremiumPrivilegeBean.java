/*
 * Stores the title, description and image ids of one premium privilege as ints, each 0 until set,
 * with plain getters and setters and no validation.
 */
package com.galbeto.tinder.bean;

public class PremiumPrivilegeBean {

  private int descId;
  private int imageId;
  private int titleId;

  public int getDescId() {
    return descId;
  }

  public int getImageId() {
    return imageId;
  }

  public int getTitleId() {
    return titleId;
  }

  public void setDescId(int descId) {
    this.descId = descId;
  }

  public void setImageId(int imageId) {
    this.imageId = imageId;
  }

  public void setTitleId(int titleId) {
    this.titleId = titleId;
  }
}
