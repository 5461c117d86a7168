/*
 * Groups four int ids for one banner (description, background, image, title) and only stores and
 * returns them; each is 0 until its setter runs, and nothing checks that a value is valid.
 */
package com.galbeto.tinder.bean;

public class PayBannerBean {

  private int descId;
  private int bannerBgId;
  private int imageId;
  private int titleId;

  public int getBannerBgId() {
    return bannerBgId;
  }

  public int getDescId() {
    return descId;
  }

  public int getImageId() {
    return imageId;
  }

  public int getTitleId() {
    return titleId;
  }

  public void setBannerBgId(int bannerBgId) {
    this.bannerBgId = bannerBgId;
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
