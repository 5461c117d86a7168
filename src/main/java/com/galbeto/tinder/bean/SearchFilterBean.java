/*
 * Holds the criteria for a user search: gender and age range, country, state and city ids and
 * names, coordinates, advanced filters and sort order, mostly as strings. Several fields start at
 * sentinel defaults rather than null. clearAdvancedFilters returns only the advanced ones to a
 * reset state and keeps gender, ages and place. toString prints every criterion under keys that
 * sometimes differ from the field names.
 */
package com.galbeto.tinder.bean;

import com.galbeto.tinder.mustache.MustacheBase;

import java.io.Serializable;

public class SearchFilterBean implements Serializable {

  /**
   * Sentinel for no choice made: it is the default for faith and body, and clearAdvancedFilters
   * writes it into faith, body and both heights.
   */
  public static final String ChooseEmptyKey = "-1";


  private String cityId;

  private String cityName;

  private String countryId;

  private String countryName;

  /**
   * faith and body start at the sentinel, while minHeight and maxHeight start null and only become
   * the sentinel after a clear, so code that reads heights must accept both.
   */
  private String faith = ChooseEmptyKey;

  private String hasPhoto;

  private String latitude;

  private String longitude;

  /**
   * Initialised from MustacheBase.MAX_DISTANCE and reset to it by clearAdvancedFilters; it is an
   * int here, while UserBean keeps its match distance as a String.
   */
  private int matchDistance = MustacheBase.MAX_DISTANCE;
  private String matchGender;

  private String matchIncome;

  /**
   * Ages are ints defaulting to 0; nothing checks that minAge does not exceed maxAge.
   */
  private int maxAge;

  private String maxHeight;

  private int minAge;

  private String minHeight;

  private String qualification;

  private String relation;

  private String stateId;

  private String stateName;

  /**
   * Starts at "1"; clearAdvancedFilters moves it back to "1" only when it is "4" and leaves any
   * other value alone.
   */
  private String locationType = "1";

  private String sortBy = "rank";

  private boolean refreshSearch;

  private String body = ChooseEmptyKey;


  /**
   * Resets the advanced filters in a fixed split: relation, qualification, matchIncome and
   * hasPhoto become empty strings, not null, while body, faith and both heights get the sentinel,
   * distance returns to MAX_DISTANCE and sort to rank. Gender, ages, location ids, names and
   * coordinates are left as they were.
   */
  public void clearAdvancedFilters() {
    setRelation("");
    setQualification("");
    setMatchIncome("");
    setHasPhoto("");
    setBody(ChooseEmptyKey);
    setFaith(ChooseEmptyKey);
    setMinHeight(ChooseEmptyKey);
    setMaxHeight(ChooseEmptyKey);
    setMatchDistance(MustacheBase.MAX_DISTANCE);
    setSortBy("rank");
    // locationType must be non-null here or equals throws NullPointerException; "4" is mapped back
    // to the default "1", while e.g. "2" stays "2".
    if (locationType.equals("4")) {
      locationType = "1";
    }
  }

  public String getBody() {
    return body;
  }

  public String getCityId() {
    return cityId;
  }

  public String getCityName() {
    return cityName;
  }

  public String getCountryId() {
    return countryId;
  }

  public String getCountryName() {
    return countryName;
  }

  public String getFaith() {
    return faith;
  }

  public String getHasPhoto() {
    return hasPhoto;
  }

  public String getLatitude() {
    return latitude;
  }

  public String getLocationType() {
    return locationType;
  }

  public String getLongitude() {
    return longitude;
  }

  public int getMatchDistance() {
    return matchDistance;
  }

  public String getMatchGender() {
    return matchGender;
  }

  public String getMatchIncome() {
    return matchIncome;
  }

  public int getMaxAge() {
    return maxAge;
  }

  public String getMaxHeight() {
    return maxHeight;
  }

  public int getMinAge() {
    return minAge;
  }

  public String getMinHeight() {
    return minHeight;
  }

  public String getQualification() {
    return qualification;
  }

  public String getRelation() {
    return relation;
  }

  public String getSortBy() {
    return sortBy;
  }

  public String getStateId() {
    return stateId;
  }

  public String getStateName() {
    return stateName;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public void setCountryId(String countryId) {
    this.countryId = countryId;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public void setFaith(String faith) {
    this.faith = faith;
  }

  public void setHasPhoto(String hasPhoto) {
    this.hasPhoto = hasPhoto;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public void setLocationType(String locationType) {
    this.locationType = locationType;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public void setMatchDistance(int matchDistance) {
    this.matchDistance = matchDistance;
  }

  public void setMatchGender(String matchGender) {
    this.matchGender = matchGender;
  }

  public void setMatchIncome(String matchIncome) {
    this.matchIncome = matchIncome;
  }

  public void setMaxAge(int maxAge) {
    this.maxAge = maxAge;
  }

  public void setMaxHeight(String maxHeight) {
    this.maxHeight = maxHeight;
  }

  public void setMinAge(int minAge) {
    this.minAge = minAge;
  }

  public void setMinHeight(String minHeight) {
    this.minHeight = minHeight;
  }

  public void setQualification(String qualification) {
    this.qualification = qualification;
  }

  public void setRelation(String relation) {
    this.relation = relation;
  }

  public void setSortBy(String sortBy) {
    this.sortBy = sortBy;
  }

  public void setStateId(String stateId) {
    this.stateId = stateId;
  }

  public void setStateName(String stateName) {
    this.stateName = stateName;
  }

  /**
   * Lists every field except refreshSearch and renames some: minAge prints as matchAgeMin,
   * relation as relationship, qualification as education, faith as religion, and the heights as
   * matchHeightMin and matchHeightMax. A null string prints as null inside the quotes, e.g.
   * cityId='null'.
   */
  @Override
  public String toString() {
    return "SearchFilterBean{"
        + "matchGender='"
        + matchGender
        + '\''
        + ", matchAgeMin="
        + minAge
        + ", matchAgeMax="
        + maxAge
        + ", countryId='"
        + countryId
        + '\''
        + ", stateId='"
        + stateId
        + '\''
        + ", cityId='"
        + cityId
        + '\''
        + ", countryName='"
        + countryName
        + '\''
        + ", stateName='"
        + stateName
        + '\''
        + ", cityName='"
        + cityName
        + '\''
        + ", longitude='"
        + longitude
        + '\''
        + ", latitude='"
        + latitude
        + '\''
        + ", relationship='"
        + relation
        + '\''
        + ", education='"
        + qualification
        + '\''
        + ", matchIncome='"
        + matchIncome
        + '\''
        + ", hasPhoto='"
        + hasPhoto
        + '\''
        + ", body='"
        + body
        + '\''
        + ", religion='"
        + faith
        + '\''
        + ", matchHeightMin='"
        + minHeight
        + '\''
        + ", matchHeightMax='"
        + maxHeight
        + '\''
        + ", locationType='"
        + locationType
        + '\''
        + ", sortBy='"
        + sortBy
        + '\''
        + ", matchDistance="
        + matchDistance
        + '}';
  }
}
