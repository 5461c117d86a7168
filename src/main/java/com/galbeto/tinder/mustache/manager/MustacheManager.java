/*
 * Keeps one cached instance of each option-list type that profile and filter screens read, each
 * nested type being tied by @BindMustacheByName to a JSON file name. getInstance() builds the
 * shared manager on first use with double-checked locking. Each getter creates its object on first
 * call, runs init(), and then returns that cached object from then on. The nested types are inner,
 * not static, classes, so every one of them is created through, and keeps a reference to, the
 * manager whose getter built it. The getters themselves take no lock.
 */
package com.galbeto.tinder.mustache.manager;

import android.annotation.SuppressLint;

import com.galbeto.tinder.annotation.BindMustacheByName;
import com.galbeto.tinder.mustache.MustacheBase;

public final class MustacheManager implements java.io.Serializable {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance() sees a fully
     * constructed manager, not a half-built one.
     */
    public static volatile MustacheManager instance;
    /**
     * Set to true when the object is built and never changed, being final.
     */
    public final boolean initialized = true;

    public MustacheManager() {
    }

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each building a manager. The constructor is
     * public, so other managers can still be built directly, each with its own separate cache of
     * lists.
     */
    public static MustacheManager getInstance() {
        if (instance == null) {
            synchronized (MustacheManager.class) {
                if (instance == null) {
                    instance = new MustacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Inner, not static, so `new MustacheFeedbackType()` compiles only where a MustacheManager
     * instance is in scope, as in the getters below.
     */
    @BindMustacheByName(dataPath = "feedbackType.json")
    @SuppressLint("ParcelCreator")
    public class MustacheFeedbackType extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "reportType.json")
    @SuppressLint("ParcelCreator")
    public class MustacheReport extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "gender.json")
    @SuppressLint("ParcelCreator")
    public class MustacheGender extends MustacheBase {

        /**
         * Each key set holds a single code, but the helpers below treat it as a comma list, so
         * several codes could be joined with commas here later.
         */
        public final static String keysOfCouple = "4";
        public final static String keysOfMale = "2";
        public final static String keysOfFemale = "1";

        /**
         * Wraps both sides in commas so that only a whole code matches. For key "4", ",4,"
         * contains ",4,", which gives true. For key "14", ",4," does not contain ",14,", which
         * gives false. A null key becomes ",null," and an empty key becomes ",,", so both give
         * false.
         */
        public boolean isCouple(String key){
            return ("," + keysOfCouple + ",").contains("," + key + ",");
        }

        public boolean isMale(String key){
            return ("," + keysOfMale + ",").contains("," + key + ",");
        }

        public boolean isFemale(String key){
            return ("," + keysOfFemale + ",").contains("," + key + ",");
        }
    }

    @BindMustacheByName(dataPath = "gender_filter.json")
    @SuppressLint("ParcelCreator")
    public class MustacheFilterGender extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "role.json")
    @SuppressLint("ParcelCreator")
    public class MustacheRole extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "role_filter.json")
    @SuppressLint("ParcelCreator")
    public class MustacheRoleFilter extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "relationship.json")
    @SuppressLint("ParcelCreator")
    public class MustacheRelationship extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "religion.json")
    @SuppressLint("ParcelCreator")
    public class MustacheReligion extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "religion_filter.json")
    @SuppressLint("ParcelCreator")
    public class MustacheReligionFilter extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "personality.json")
    @SuppressLint("ParcelCreator")
    public class MustachePersonality extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "havePets.json")
    @SuppressLint("ParcelCreator")
    public class MustacheHavePets extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "haveChildren.json")
    @SuppressLint("ParcelCreator")
    public class MustacheHaveChildren extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "height.json")
    @SuppressLint("ParcelCreator")
    public class MustacheHeight extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "bodyType.json")
    @SuppressLint("ParcelCreator")
    public class MustacheBodyType extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "bodyType_filter.json")
    @SuppressLint("ParcelCreator")
    public class MustacheBodyTypeFilter extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "eye.json")
    @SuppressLint("ParcelCreator")
    public class MustacheEye extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "hair.json")
    @SuppressLint("ParcelCreator")
    public class MustacheHair extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "ethnicity.json")
    @SuppressLint("ParcelCreator")
    public class MustacheEthnicity extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "smoking.json")
    @SuppressLint("ParcelCreator")
    public class MustacheSmoking extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "drinking.json")
    @SuppressLint("ParcelCreator")
    public class MustacheDrinking extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "education.json")
    @SuppressLint("ParcelCreator")
    public class MustacheEducation extends MustacheBase {
    }

    @BindMustacheByName(dataPath = "filter_location_type.json")
    @SuppressLint("ParcelCreator")
    public class MustacheChooseLocationType extends MustacheBase {
        /**
         * Plain string codes that callers compare against selected keys. Nothing in this class
         * links them to the JSON contents.
         */
        public final static String defaultType = "1";
        public final static String regionType = "2";
        public final static String distanceType = "4";
    }

    @BindMustacheByName(dataPath = "search_sort_by.json")
    @SuppressLint("ParcelCreator")
    public class MustacheSearchSortBy extends MustacheBase {
        /**
         * Unlike the numeric codes above, these sort codes are words.
         */
        public final static String defaultType = "rank";
        public final static String distanceType = "distance";
    }

    @BindMustacheByName(dataPath = "moment_sort_by.json")
    @SuppressLint("ParcelCreator")
    public class MustacheMomentSortBy extends MustacheBase {
        public final static String defaultType = "newest";
    }

    /**
     * filterGender is declared here but is used only by getFilterGender() further down, next to
     * getGender().
     */
    private MustacheFilterGender filterGender;
    private MustacheSmoking smoking;

    /**
     * init() runs only when the field is null. Later calls return the same object. The fields are
     * private, so every read (Kotlin's property syntax too) goes through these getters.
     */
    public final MustacheSmoking getSmoking() {
        // A null field means the object has not been built yet, so later calls skip both
        // construction and init().
        if (smoking == null) {
            smoking = new MustacheSmoking();
            // init() runs before the object is stored for later calls to return, so within one
            // thread no caller ever gets an object that has not been through init().
            smoking.init();
        }
        return smoking;
    }


    private MustacheHaveChildren haveChildren;

    public final MustacheHaveChildren getHaveChildren() {
        if (haveChildren == null) {
            haveChildren = new MustacheHaveChildren();
            haveChildren.init();
        }
        return haveChildren;
    }

    private MustacheHavePets havePets;

    public final MustacheHavePets getHavePets() {
        if (havePets == null) {
            havePets = new MustacheHavePets();
            havePets.init();
        }
        return havePets;
    }

    private MustacheHeight height;

    public final MustacheHeight getHeight() {
        if (height == null) {
            height = new MustacheHeight();
            height.init();
            // Only the height list gets this flag. It is set once, after init(), so any later
            // change a caller makes to the flag stays on the cached object for every later
            // getHeight() call.
            height.setFilterNormalKey(true);
        }
        return height;
    }

    private MustacheChooseLocationType chooseLocationType;

    public final MustacheChooseLocationType getChooseLocationType() {
        if (chooseLocationType == null) {
            chooseLocationType = new MustacheChooseLocationType();
            chooseLocationType.init();
        }
        return chooseLocationType;
    }

    private MustacheMomentSortBy momentSortBy;

    public final MustacheMomentSortBy getMomentSortBy() {
        if (momentSortBy == null) {
            momentSortBy = new MustacheMomentSortBy();
            momentSortBy.init();
        }
        return momentSortBy;
    }

    private MustacheSearchSortBy searchSortBy;

    public final MustacheSearchSortBy getSearchSortBy() {
        if (searchSortBy == null) {
            searchSortBy = new MustacheSearchSortBy();
            searchSortBy.init();
        }
        return searchSortBy;
    }

    private MustacheRole role;

    public final MustacheRole getRole() {
        if (role == null) {
            role = new MustacheRole();
            role.init();
        }
        return role;
    }

    private MustacheReligion religion;

    public final MustacheReligion getReligion() {
        if (religion == null) {
            religion = new MustacheReligion();
            religion.init();
        }
        return religion;
    }

    private MustacheRelationship relationship;

    public final MustacheRelationship getRelationship() {
        if (relationship == null) {
            relationship = new MustacheRelationship();
            relationship.init();
        }
        return relationship;
    }

    private MustachePersonality personality;

    public final MustachePersonality getPersonality() {
        if (personality == null) {
            personality = new MustachePersonality();
            personality.init();
        }
        return personality;
    }

    private MustacheBodyType bodyType;

    public final MustacheBodyType getBodyType() {
        if (bodyType == null) {
            bodyType = new MustacheBodyType();
            bodyType.init();
        }
        return bodyType;
    }

    private MustacheEye eye;

    public final MustacheEye getEye() {
        if (eye == null) {
            eye = new MustacheEye();
            eye.init();
        }
        return eye;
    }

    private MustacheHair hair;

    public final MustacheHair getHair() {
        if (hair == null) {
            hair = new MustacheHair();
            hair.init();
        }
        return hair;
    }

    private MustacheEthnicity ethnicity;

    public final MustacheEthnicity getEthnicity() {
        if (ethnicity == null) {
            ethnicity = new MustacheEthnicity();
            ethnicity.init();
        }
        return ethnicity;
    }

    private MustacheDrinking drinking;

    public final MustacheDrinking getDrinking() {
        if (drinking == null) {
            drinking = new MustacheDrinking();
            drinking.init();
        }
        return drinking;
    }

    private MustacheEducation education;

    public final MustacheEducation getEducation() {
        if (education == null) {
            education = new MustacheEducation();
            education.init();
        }
        return education;
    }

    /**
     * Returns the same cached object on each call, like the other getters. Its field is declared
     * near the top, beside smoking.
     */
    public final MustacheFilterGender getFilterGender() {
        if (filterGender == null) {
            filterGender = new MustacheFilterGender();
            filterGender.init();
        }
        return filterGender;
    }

    private MustacheGender gender;

    public final MustacheGender getGender() {
        if (gender == null) {
            gender = new MustacheGender();
            gender.init();
        }
        return gender;
    }

    private MustacheReport report;

    public final MustacheReport getReport() {
        if (report == null) {
            report = new MustacheReport();
            report.init();
        }
        return report;
    }

    private MustacheFeedbackType feedbackType;

    public final MustacheFeedbackType getFeedbackType() {
        if (feedbackType == null) {
            feedbackType = new MustacheFeedbackType();
            feedbackType.init();
        }
        return feedbackType;
    }

}
