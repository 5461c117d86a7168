/*
 * Serializable record of a chosen place: country, state and city ids with their names and short
 * names, a zip code, GPS and city coordinates, and a list of cached city lists. Accessor names
 * differ from the field names, for example getState returns r_state_id and getState_name returns
 * r_state, so check the mapping before renaming either side. clear and hashCode both cover the
 * same twelve fields and both leave out gpsLon and gpsLat.
 */
package com.galbeto.tinder.bean;

import java.io.Serializable;
import java.util.List;

public class LocationBean implements Serializable {

    private String r_country;
    private String r_country_name;
    private String r_country_short_name;
    private String r_state_id;
    private String r_state;
    private String r_state_short_name;
    private String r_city;
    private String r_city_name;
    private String gpsLon;
    private String gpsLat;
    private String r_zip;
    /**
     * Each entry holds the cities for one country and state pair, and CityCacheBean equality
     * ignores the city arrays themselves.
     */
    private List<CityCacheBean> cityCache;
    private String city_lon;
    private String city_lat;

    /**
     * gpsLon and gpsLat are not reset here, so a device position survives clearing the chosen
     * place.
     */
    public void clear() {
        r_country = null;
        r_country_name = null;
        r_country_short_name = null;
        r_state_id = null;
        r_state = null;
        r_state_short_name = null;
        r_city = null;
        r_city_name = null;
        r_zip = null;
        cityCache = null;
        city_lat = null;
        city_lon = null;
    }

    /**
     * Returns r_city, the field paired with setCity; the city's name comes from getCity_name
     * instead.
     */
    public String getCity() {
        return r_city;
    }

    public List<CityCacheBean> getCityCache() {
        return cityCache;
    }

    public String getCity_lat() {
        return city_lat;
    }

    public String getCity_lon() {
        return city_lon;
    }

    public String getCity_name() {
        return r_city_name;
    }

    public String getCountry() {
        return r_country;
    }

    public String getCountry_name() {
        return r_country_name;
    }

    public String getCountry_short_name() {
        return r_country_short_name;
    }

    public String getGpsLat() {
        return gpsLat;
    }

    public String getGpsLon() {
        return gpsLon;
    }

    /**
     * Returns the state id field r_state_id, not the state name.
     */
    public String getState() {
        return r_state_id;
    }

    /**
     * Returns r_state, which setState_name writes, so the name and id live in differently named
     * fields.
     */
    public String getState_name() {
        return r_state;
    }

    public String getState_short_name() {
        return r_state_short_name;
    }

    public String getZip_code() {
        return r_zip;
    }

    public void setCity(String r_city) {
        this.r_city = r_city;
    }

    public void setCityCache(List<CityCacheBean> cityCache) {
        this.cityCache = cityCache;
    }

    public void setCity_lat(String city_lat) {
        this.city_lat = city_lat;
    }

    public void setCity_lon(String city_lon) {
        this.city_lon = city_lon;
    }

    public void setCity_name(String r_city_name) {
        this.r_city_name = r_city_name;
    }

    public void setCountry(String r_country) {
        this.r_country = r_country;
    }

    public void setCountry_name(String r_country_name) {
        this.r_country_name = r_country_name;
    }

    public void setCountry_short_name(String r_country_short_name) {
        this.r_country_short_name = r_country_short_name;
    }

    public void setGpsLat(String gpsLat) {
        this.gpsLat = gpsLat;
    }

    public void setGpsLon(String gpsLon) {
        this.gpsLon = gpsLon;
    }

    /**
     * Writes r_state_id, the field getState reads.
     */
    public void setState(String r_state_id) {
        this.r_state_id = r_state_id;
    }

    public void setState_name(String r_state) {
        this.r_state = r_state;
    }

    public void setState_short_name(String r_state_short_name) {
        this.r_state_short_name = r_state_short_name;
    }

    public void setZip_code(String r_zip) {
        this.r_zip = r_zip;
    }

    /**
     * Starts from the country hash and multiplies the running total by 31 before adding each next
     * field, with null fields adding 0; the int overflows and wraps silently once several fields
     * are set.
     */
    @Override
    public int hashCode() {
        int result = 0;

        result = r_country == null ? 0 : r_country.hashCode();
        result = result * 31 + (r_country_name == null ? 0 : r_country_name.hashCode());
        result = result * 31 + (r_country_short_name == null ? 0 : r_country_short_name.hashCode());

        result = result * 31 + (r_state_id == null ? 0 : r_state_id.hashCode());
        result = result * 31 + (r_state == null ? 0 : r_state.hashCode());
        result = result * 31 + (r_state_short_name == null ? 0 : r_state_short_name.hashCode());

        result = result * 31 + (r_city == null ? 0 : r_city.hashCode());
        result = result * 31 + (r_city_name == null ? 0 : r_city_name.hashCode());
        result = result * 31 + (r_zip == null ? 0 : r_zip.hashCode());
        // List.hashCode combines each CityCacheBean's hashCode, which parses that entry's ids as
        // integers.
        result = result * 31 + (cityCache == null ? 0 : cityCache.hashCode());

        result = result * 31 + (city_lat == null ? 0 : city_lat.hashCode());
        result = result * 31 + (city_lon == null ? 0 : city_lon.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field including the GPS pair, and prints cityCache through List.toString.
        return "LocationBean{" +
                "r_country='" + r_country + '\'' +
                ", r_country_name='" + r_country_name + '\'' +
                ", r_country_short_name='" + r_country_short_name + '\'' +
                ", r_state_id='" + r_state_id + '\'' +
                ", r_state='" + r_state + '\'' +
                ", r_state_short_name='" + r_state_short_name + '\'' +
                ", r_city='" + r_city + '\'' +
                ", r_city_name='" + r_city_name + '\'' +
                ", gpsLon='" + gpsLon + '\'' +
                ", gpsLat='" + gpsLat + '\'' +
                ", r_zip='" + r_zip + '\'' +
                ", cityCache=" + cityCache +
                ", city_lon='" + city_lon + '\'' +
                ", city_lat='" + city_lat + '\'' +
                '}';
    }
}
