/*
 * Serializable filter holding a gender choice, an age range and a sort key; the sort key starts as
 * "newest" and both ages start at 0.
 */
package com.galbeto.tinder.bean;

import java.io.Serializable;

public class MomentFilterBean implements Serializable {

    private String matchGender;
    /**
     * Nothing here ensures minAge is at most maxAge; callers keep the range in order.
     */
    private int minAge;
    private int maxAge;
    private String sortBy = "newest";


    public String getMatchGender() {
        return matchGender;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMinAge() {
        return minAge;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setMatchGender(String matchGender) {
        this.matchGender = matchGender;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    @Override
    public String toString() {
        return "MomentFilterBean{" +
                "matchGender='" + matchGender + '\'' +
                ", minAge=" + minAge +
                ", maxAge=" + maxAge +
                ", sortBy='" + sortBy + '\'' +
                '}';
    }
}
