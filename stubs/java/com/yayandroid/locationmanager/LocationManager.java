// Stand-in for the yayandroid LocationManager library (not served): only the members the app uses.
// It hands on to android.location.LocationManager (GPS and network providers, no Play services).
package com.yayandroid.locationmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.constants.FailType;
import com.yayandroid.locationmanager.listener.LocationListener;

public final class LocationManager {
    private final Context context;
    private final LocationConfiguration configuration;
    private final LocationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private android.location.LocationManager systemManager;
    private boolean active;

    private final android.location.LocationListener systemListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (listener != null) {
                listener.onStatusChanged(provider, status, extras);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (listener != null) {
                listener.onProviderEnabled(provider);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            if (listener != null) {
                listener.onProviderDisabled(provider);
            }
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (active) {
                fail(FailType.TIMEOUT);
            }
        }
    };

    private LocationManager(Builder builder) {
        context = builder.context;
        configuration = builder.configuration != null ? builder.configuration : new LocationConfiguration.Builder().build();
        listener = builder.listener;
    }

    /**
     * Starts one location request: a recent enough last-known fix is delivered at once, otherwise
     * the enabled providers are asked for updates until a fix or the wait period ends.
     */
    @SuppressLint("MissingPermission")
    public void get() {
        DefaultProviderConfiguration providers = configuration.defaultProviderConfiguration();
        systemManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (systemManager == null) {
            fail(FailType.UNKNOWN);
            return;
        }
        active = true;
        try {
            if (listener != null) {
                listener.onPermissionGranted(true);
            }
            for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
                Location last = systemManager.getLastKnownLocation(provider);
                if (last != null && System.currentTimeMillis() - last.getTime() <= providers.acceptableTimePeriod()
                        && (!last.hasAccuracy() || last.getAccuracy() <= providers.acceptableAccuracy())) {
                    deliver(last);
                    return;
                }
            }
            boolean requested = false;
            for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
                if (systemManager.isProviderEnabled(provider)) {
                    systemManager.requestLocationUpdates(provider, providers.requiredTimeInterval(),
                            providers.requiredDistanceInterval(), systemListener, Looper.getMainLooper());
                    requested = true;
                }
            }
            if (!requested) {
                fail(FailType.NETWORK_NOT_AVAILABLE);
                return;
            }
            handler.postDelayed(timeout, providers.waitPeriod());
        } catch (SecurityException e) {
            fail(FailType.PERMISSION_DENIED);
        }
    }

    /** Stops listening; no callback follows. */
    public void cancel() {
        active = false;
        handler.removeCallbacks(timeout);
        if (systemManager != null) {
            systemManager.removeUpdates(systemListener);
        }
    }

    public boolean isWaitingForLocation() {
        return active;
    }

    private void deliver(Location location) {
        if (!active) {
            return;
        }
        if (!configuration.keepTracking()) {
            cancel();
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private void fail(int type) {
        cancel();
        if (listener != null) {
            listener.onLocationFailed(type);
        }
    }

    public static final class Builder {
        private final Context context;
        private LocationConfiguration configuration;
        private LocationListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder configuration(LocationConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder notify(LocationListener listener) {
            this.listener = listener;
            return this;
        }

        public LocationManager build() {
            return new LocationManager(this);
        }
    }
}
