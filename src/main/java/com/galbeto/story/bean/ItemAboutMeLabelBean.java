/*
 * A serializable row model for an About Me label, holding an int title, an icon resource, a
 * display string and a map of string pairs.
 */
package com.galbeto.story.bean;

import java.io.Serializable;
import java.util.Map;

public class ItemAboutMeLabelBean implements Serializable {
    private int aboutMeTitle;
    /**
     * Starts at -1, as in AboutBean, until a setter assigns it.
     */
    private int aboutIconResource = -1;
    private String aboutString;
    /**
     * Serializing the bean works only if the Map assigned here is itself serializable; the setter
     * keeps the given map, not a copy.
     */
    private Map<String, String> aboutMeValues;

    public ItemAboutMeLabelBean() {
    }

    public int getAboutIconResource() {
        return aboutIconResource;
    }

    public int getAboutMeTitle() {
        return aboutMeTitle;
    }

    public Map<String, String> getAboutMeValues() {
        return aboutMeValues;
    }

    public String getAboutString() {
        return aboutString;
    }

    public void setAboutIconResource(int aboutIconResource) {
        this.aboutIconResource = aboutIconResource;
    }

    public void setAboutMeTitle(int aboutMeTitle) {
        this.aboutMeTitle = aboutMeTitle;
    }

    public void setAboutMeValues(Map<String, String> aboutMeValues) {
        this.aboutMeValues = aboutMeValues;
    }

    public void setAboutString(String aboutString) {
        this.aboutString = aboutString;
    }
}
