package com.galbeto.tinder.bean;

import java.io.Serializable;

import app.media.DateFormatter;

/**
 * How many private-photo requests a non-member sent on one day (date as DateFormatter.formatDate).
 */
public class RequestPrivatePhotoCache implements Serializable {
    /** Requests a non-member may send per day (the value is not known from the code; chosen). */
    public static final int DAY_LIMIT = 3;

    private String date;
    private int count;

    public RequestPrivatePhotoCache(String date, int count) {
        this.date = date;
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** True when this record is from today. */
    public boolean isToday() {
        return DateFormatter.formatDate(System.currentTimeMillis()).equals(date);
    }

    /** True when today's requests have reached the daily limit. */
    public boolean todayLimit() {
        return isToday() && count >= DAY_LIMIT;
    }
}
