/*
 * Carries one user's profile, account, location, match preferences and status, almost all as
 * strings or ints that are stored and returned unchanged. Two nested beans hang off it, a
 * RelationshipBean for the connection to another user and a Photo for the albums, and each getter
 * builds an empty instance when its field is null, so callers can chain into them without null
 * checks. userHasAvatar is the only derived check and reads portraitId. The class and both nested
 * types are Serializable, so a serialized user carries its photos and connection with it.
 */
package com.galbeto.tinder.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Values meant for verified; they are static but not final, so comparisons read whatever they
     * hold at that moment. The numbers are not in order of progress (pending is 2, verified is 1),
     * so compare them by equality, not with greater-than.
     */
    public static int VERIFY_PHOTO_EMPTY = 0;
    public static int VERIFY_PHOTO_PENDING = 2;
    public static int VERIFY_PHOTO_VERIFIED = 1;

    /**
     * userId is a String, not a number, so comparing two users' ids needs equals.
     */
    private String userId;
    private String username;
    private String email;
    private String password;
    private String nation;
    /**
     * Location appears both as names (country, state, city) and as ids, plus zip and coordinates
     * as strings; the setters keep each pair independent, so a name can disagree with its id.
     */
    private String country;
    private String countryId;
    private String state;
    private String stateId;
    private String city;
    private String cityId;
    private String zip;
    private String latitude;
    private String longitude;
    /**
     * age is an int next to birthday as a String; nothing here derives one from the other, so they
     * agree only if callers set both.
     */
    private int age;
    private String birthday;
    /**
     * Height and weight are strings, like minHeight and maxHeight further down; no parsing happens
     * in this class.
     */
    private String height;
    private String weight;
    private String body;
    private String hair;
    private String eyes;
    private String faith;
    private String qualification;
    private String nature;
    private String smoke;
    private String alcohol;
    private String pet;
    private String kinkRole;
    private String haveKid;
    private String headline;
    private String gender;
    private String matchGender;
    /**
     * portraitId is a boxed Long so it can be null, which userHasAvatar treats as no avatar;
     * portraitUrl and avatarPendingURL are separate strings, each set on its own.
     */
    private Long portraitId;
    /**
     * photoCnt is stored, not counted from photos, so it can differ from the sizes of the public
     * and private albums.
     */
    private int photoCnt;
    /**
     * visitedTime is a long defaulting to 0; this class assigns it no unit.
     */
    private long visitedTime;
    private String portraitUrl;
    /**
     * Ages are ints defaulting to 0, while heights and matchDistance are strings, unlike
     * SearchFilterBean where matchDistance is an int, so moving values between the two needs
     * parsing.
     */
    private int maxAge;
    private int minAge;
    private String maxHeight;
    private String matchDistance;
    private String minHeight;
    private String avatarPendingURL;
    private String about;
    private String relation;
    /**
     * hidden and isOnline are ints, while hiddenOnline is a separate boolean; no method here links
     * any of them.
     */
    private int hidden;
    private String matchAnywhere;
    /**
     * extendOne to extendThree are plain string fields that are only read and written through
     * their accessors.
     */
    private String extendOne;
    private String extendTwo;
    private String extendThree;

    private boolean hiddenOnline;

    private int isOnline;

    /**
     * expiredDate is kept as an unparsed string next to the member flag; nothing here compares the
     * date with the current time or updates member from it.
     */
    private String expiredDate;

    private int verified;

    /**
     * Both nested beans may be null after construction or after a null setter call; reading them
     * through their getters fills them in.
     */
    private Photo photos;

    private boolean member;

    private RelationshipBean connection;

    public String getAbout() {
        return about;
    }

    public int getAge() {
        return age;
    }

    public String getAlcohol() {
        return alcohol;
    }

    public String getAvatarPendingURL() {
        return avatarPendingURL;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBody() {
        return body;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * Creates an empty RelationshipBean on the first call and keeps it, so later calls return the
     * same instance and changes made through it stay in this user; after setConnection(null) the
     * next call makes a fresh one.
     */
    public RelationshipBean getConnection() {
        if (connection == null) {
            connection = new RelationshipBean();
        }
        return connection;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getExtendOne() {
        return extendOne;
    }

    public String getExtendThree() {
        return extendThree;
    }

    public String getExtendTwo() {
        return extendTwo;
    }

    public String getEyes() {
        return eyes;
    }

    public String getFaith() {
        return faith;
    }

    public String getGender() {
        return gender;
    }

    public String getHair() {
        return hair;
    }

    public String getHaveKid() {
        return haveKid;
    }

    public String getHeadline() {
        return headline;
    }

    public String getHeight() {
        return height;
    }

    public int getHidden() {
        return hidden;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public String getKinkRole() {
        return kinkRole;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMatchAnywhere() {
        return matchAnywhere;
    }

    public String getMatchDistance() {
        return matchDistance;
    }

    public String getMatchGender() {
        return matchGender;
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

    public String getNation() {
        return nation;
    }

    public String getNature() {
        return nature;
    }

    public String getPassword() {
        return password;
    }

    public String getPet() {
        return pet;
    }

    public int getPhotoCnt() {
        return photoCnt;
    }

    /**
     * Same pattern as getConnection: a null photos field becomes a new empty Photo, whose own
     * getters in turn supply empty lists.
     */
    public Photo getPhotos() {
        if (photos == null) {
            photos = new Photo();
        }
        return photos;
    }

    public Long getPortraitId() {
        return portraitId;
    }

    public String getPortraitUrl() {
        return portraitUrl;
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

    public String getState() {
        return state;
    }

    public String getStateId() {
        return stateId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public int getVerified() {
        return verified;
    }

    public long getVisitedTime() {
        return visitedTime;
    }

    public String getWeight() {
        return weight;
    }

    public String getZip() {
        return zip;
    }

    public boolean isHiddenOnline() {
        return hiddenOnline;
    }

    public boolean isMember() {
        return member;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAlcohol(String alcohol) {
        this.alcohol = alcohol;
    }

    public void setAvatarPendingURL(String avatarPendingURL) {
        this.avatarPendingURL = avatarPendingURL;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Stores the argument directly, including null, so this bean shares the passed object rather
     * than a copy of it.
     */
    public void setConnection(RelationshipBean connection) {
        this.connection = connection;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setExtendOne(String extendOne) {
        this.extendOne = extendOne;
    }

    public void setExtendThree(String extendThree) {
        this.extendThree = extendThree;
    }

    public void setExtendTwo(String extendTwo) {
        this.extendTwo = extendTwo;
    }

    public void setEyes(String eyes) {
        this.eyes = eyes;
    }

    public void setFaith(String faith) {
        this.faith = faith;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public void setHaveKid(String haveKid) {
        this.haveKid = haveKid;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public void setHiddenOnline(boolean hiddenOnline) {
        this.hiddenOnline = hiddenOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setKinkRole(String kinkRole) {
        this.kinkRole = kinkRole;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMatchAnywhere(String matchAnywhere) {
        this.matchAnywhere = matchAnywhere;
    }

    public void setMatchDistance(String matchDistance) {
        this.matchDistance = matchDistance;
    }

    public void setMatchGender(String matchGender) {
        this.matchGender = matchGender;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMaxHeight(String maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setMinHeight(String minHeight) {
        this.minHeight = minHeight;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPet(String pet) {
        this.pet = pet;
    }

    public void setPhotoCnt(int photoCnt) {
        this.photoCnt = photoCnt;
    }

    /**
     * Like setConnection, this keeps the given Photo by reference, so later edits through either
     * handle show up in both.
     */
    public void setPhotos(Photo photos) {
        this.photos = photos;
    }

    public void setPortraitId(Long portraitId) {
        this.portraitId = portraitId;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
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

    public void setState(String state) {
        this.state = state;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Stores any int; nothing limits it to VERIFY_PHOTO_EMPTY, VERIFY_PHOTO_VERIFIED or
     * VERIFY_PHOTO_PENDING.
     */
    public void setVerified(int verified) {
        this.verified = verified;
    }

    public void setVisitedTime(long visitedTime) {
        this.visitedTime = visitedTime;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Checks for null first so that unboxing in the comparison cannot throw; e.g. null gives
     * false, 0 or -1 give false, and 42 gives true.
     */
    public boolean userHasAvatar() {
        if (portraitId == null) {
            return false;
        }
        return portraitId > 0;
    }
}
