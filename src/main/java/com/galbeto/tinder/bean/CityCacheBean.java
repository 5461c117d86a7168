/*
 * Caches the cities of one country and state. Equality and hashing use only the two ids, so two
 * caches with different city arrays but the same ids count as equal.
 */
package com.galbeto.tinder.bean;

import android.text.TextUtils;

import com.galbeto.tinder.mustache.LocationItem;

public class CityCacheBean {

    private String countryId;
    private String stateId;
    private LocationItem[] cities;

    public CityCacheBean(String countryId, String stateId, LocationItem[] cities) {
        this.countryId = countryId;
        this.stateId = stateId;
        this.cities = cities;
    }

    public LocationItem[] getCities() {
        return cities;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setCities(LocationItem[] cities) {
        this.cities = cities;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        CityCacheBean other = (CityCacheBean) obj;
        // countryId must be non-null on this side; stateId is compared with TextUtils.equals,
        // which accepts nulls.
        if (!countryId.equals(other.countryId)
                || !TextUtils.equals(stateId, other.stateId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Non-empty ids are parsed as integers, so a non-numeric id throws NumberFormatException;
        // for example country "12" and state "5" give 31*1+12 = 43, then 31*43+5 = 1338.
        result = TextUtils.isEmpty(countryId) ? result
                : prime * result + Integer.parseInt(getCountryId());
        result = TextUtils.isEmpty(stateId) ? result
                : prime * result + Integer.parseInt(getStateId());
        return result;
    }

}
