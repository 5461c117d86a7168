/*
 * Pairs a LocationManager with a listener. The constructor leaves minTime, minDistance and
 * provider unset, so they stay 0, 0 and null until assigned.
 */
package app.location;

import android.location.LocationListener;
import android.location.LocationManager;

public final class LocationTracker {

    public final LocationManager locationManager;

    public final LocationListener listener;

    public long minTime;
    public float minDistance;
    public String provider;

    public LocationTracker(LocationManager locationManager, LocationListener listener) {
        this.locationManager = locationManager;
        this.listener = listener;
    }
}
