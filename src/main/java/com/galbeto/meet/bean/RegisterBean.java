/*
 * Plain holder for the values gathered across the registration pages, with one getter and one
 * setter per field and no checks of its own. Being Serializable, it can be stored in a Bundle with
 * putSerializable.
 */
package com.galbeto.meet.bean;

import java.io.Serializable;

/**
 * What the register pages collect; RegisterActivity sends it (non-empty values only) to register.
 */
public class RegisterBean implements Serializable {
    /**
     * Each String field starts as null and stays so until a page sets it, so both null and an
     * empty string can occur.
     */
    private String email;
    private String username;
    private String password;
    private String gender;
    /** Sum of the selected seeking-gender keys, e.g. "3" for "1" + "2". */
    private String matchGender;
    /** 0 means not set. */
    private int age;
    private String about;
    /**
     * Country, state and city are kept as separate id strings; nothing here makes them agree with
     * each other.
     */
    private String countryId;
    private String stateId;
    private String cityId;
    /**
     * Coordinates are held as text, so no parsing or range check happens here.
     */
    private String latitude;
    private String longitude;
    /** attachId of the uploaded avatar; null until it is uploaded. */
    private Long portraitId;
    /** attachIds of the uploaded photos joined by commas, e.g. "742,743". */
    private String photoIds;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMatchGender() {
        return matchGender;
    }

    /**
     * Takes the already summed value as a string; nothing here adds keys or checks it.
     */
    public void setMatchGender(String matchGender) {
        this.matchGender = matchGender;
    }

    public int getAge() {
        return age;
    }

    /**
     * Accepts any int, zero and negatives included; nothing here validates the age.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Long getPortraitId() {
        return portraitId;
    }

    /**
     * Passing null puts the bean back in the not-uploaded state.
     */
    public void setPortraitId(Long portraitId) {
        this.portraitId = portraitId;
    }

    public String getPhotoIds() {
        return photoIds;
    }

    /**
     * Stores the comma-joined string unchanged; ids are not split or de-duplicated here.
     */
    public void setPhotoIds(String photoIds) {
        this.photoIds = photoIds;
    }
}
