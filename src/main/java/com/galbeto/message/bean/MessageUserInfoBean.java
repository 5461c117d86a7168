/*
 * Serializable holder of one chat party's profile, read and written only through plain getters and
 * setters with no checks, so each field stays null, 0 or false until something sets it.
 */
package com.galbeto.message.bean;

import java.io.Serializable;

/**
 * The short profile of a chat party, carried in a message's extraFromUser and extraToUser.
 */
public class MessageUserInfoBean implements Serializable {
    private String userId;
    private String username;
    private String gender;
    private String portraitUrl;
    /**
     * Defaults to 0 when never set, and the bean cannot tell that apart from a real age of 0.
     */
    private int age;
    private String country;
    private String state;
    private String city;
    /**
     * Kept as an int while member is a boolean; the accessors pass the value through unchanged, so
     * any meaning of its values rests with the code that sets it.
     */
    private int isOnline;
    private boolean member;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }
}
