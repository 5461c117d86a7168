package com.galbeto.tinder.mustache;

import java.io.Serializable;

/**
 * One country, state or city of the geo database: key is its id, value its name. It travels in
 * Bundles inside LocationChooseBean, hence Serializable.
 */
public class LocationItem implements Serializable {

    private String key;
    private String value;

    public LocationItem() {
    }

    public LocationItem(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
