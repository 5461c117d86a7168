/*
 * Extends HttpResult with a location choice: the chosen id and name, a level code from the three
 * constants, and an array of LocationItem entries.
 */
package com.galbeto.tinder.bean;

import com.galbeto.tinder.mustache.LocationItem;

public class LocationChooseBean extends HttpResult {

    /**
     * Country is -1 rather than 0, so a level that was never set, which defaults to 0, matches
     * none of the three codes.
     */
    public static final int CHOOSE_COUNTRY = -1;
    public static final int CHOOSE_STATE = 1;
    public static final int CHOOSE_CITY = 2;
    private String currentChooseId;
    private String currentChooseName;
    private int currentLocationType;
    private LocationItem[] mustacheBeans;

    public String getCurrentChooseId() {
        return currentChooseId;
    }

    public String getCurrentChooseName() {
        return currentChooseName;
    }

    public int getCurrentLocationType() {
        return currentLocationType;
    }

    public LocationItem[] getMustacheBeans() {
        return mustacheBeans;
    }

    public void setCurrentChooseId(String currentChooseId) {
        this.currentChooseId = currentChooseId;
    }

    public void setCurrentChooseName(String currentChooseName) {
        this.currentChooseName = currentChooseName;
    }

    public void setCurrentLocationType(int currentLocationType) {
        this.currentLocationType = currentLocationType;
    }

    public void setMustacheBeans(LocationItem[] mustacheBeans) {
        this.mustacheBeans = mustacheBeans;
    }
}
