/*
 * Serializable filter settings: a gender choice and a sort key that starts as "rank".
 */
package com.galbeto.tinder.bean;

import java.io.Serializable;

public class AdvancedFilterBean implements Serializable {

    public static final String ChooseEmptyKey = "-1";

    private String matchGender;
    private String sortBy = "rank";

    /**
     * Resets only the sort key back to "rank"; matchGender keeps its current value.
     */
    public void clearAdvancedFilters() {
        setSortBy("rank");
    }

    public String getMatchGender() {
        return matchGender;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setMatchGender(String matchGender) {
        this.matchGender = matchGender;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    @Override
    public String toString() {
        return "CertifiedFilterBean{" +
                "matchGender='" + matchGender + '\'' +
                ", sortBy='" + sortBy + '\'' +
                '}';
    }
}
