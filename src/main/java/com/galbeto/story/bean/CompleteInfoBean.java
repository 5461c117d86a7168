/*
 * A serializable container for the profile answers gathered while completing info. Each answer is
 * kept as a string, with plain getters and setters that accept any value, null included. The main
 * photo Uri is the one transient field, so Java serialization drops it, and a restored copy
 * returns null from getUserMainPhoto until it is set again.
 */
package com.galbeto.story.bean;

import android.net.Uri;

import java.io.Serializable;

public class CompleteInfoBean implements Serializable {
    /**
     * about and introduce are separate fields; setting one never touches the other.
     */
    private String about;
    private String alcohol;
    private String body;
    private String eyes;
    private String faith;
    private String hair;
    private String haveKid;
    /**
     * Height is a string like the rest, so no numeric parsing or range check happens here.
     */
    private String height;
    private String introduce;
    private String kinkRole;
    private String nation;
    private String nature;
    /**
     * Named pets here, while the About Me screen writes the same kind of value to UserBean through
     * setPet.
     */
    private String pets;
    private String qualification;
    private String relation;
    private String smoke;

    /**
     * transient keeps this Uri out of the serialized form, so only the string fields are written.
     */
    private transient Uri userMainPhoto;

    /**
     * All fields start null.
     */
    public CompleteInfoBean() {
    }

    public String getAbout() {
        return about;
    }

    public String getAlcohol() {
        return alcohol;
    }

    public String getBody() {
        return body;
    }

    public String getEyes() {
        return eyes;
    }

    public String getFaith() {
        return faith;
    }

    public String getHair() {
        return hair;
    }

    public String getHaveKid() {
        return haveKid;
    }

    public String getHeight() {
        return height;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getKinkRole() {
        return kinkRole;
    }

    public String getNation() {
        return nation;
    }

    public String getNature() {
        return nature;
    }

    public String getPets() {
        return pets;
    }

    public String getQualification() {
        return qualification;
    }

    public String getRelation() {
        return relation;
    }

    public String getSmoke() {
        return smoke;
    }

    /**
     * Null after deserialization, or before setUserMainPhoto is called.
     */
    public Uri getUserMainPhoto() {
        return userMainPhoto;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAlcohol(String alcohol) {
        this.alcohol = alcohol;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setEyes(String eyes) {
        this.eyes = eyes;
    }

    public void setFaith(String faith) {
        this.faith = faith;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public void setHaveKid(String haveKid) {
        this.haveKid = haveKid;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setKinkRole(String kinkRole) {
        this.kinkRole = kinkRole;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setPets(String pets) {
        this.pets = pets;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    /**
     * Setting the photo does not include it in serialization; it stays in memory only.
     */
    public void setUserMainPhoto(Uri userMainPhoto) {
        this.userMainPhoto = userMainPhoto;
    }
}
