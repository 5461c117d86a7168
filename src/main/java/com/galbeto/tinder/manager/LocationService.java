package com.galbeto.tinder.manager;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.LocationBean;
import com.galbeto.tinder.mustache.GeoNameDao;
import com.yayandroid.locationmanager.LocationManager;
import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;

/**
 * Description: 自定义获取Gps定位服务设置定位参数。
 */
public final class LocationService {
    /**
     * Receives the result: code 0 with a LocationBean (or null when no fix came), or a
     * FailType code with null.
     */
    public interface LocationCallback {
        void onLocationResult(int code, LocationBean bean);
    }

    /**
     * The listener reads callback and gpsOnly when a result arrives, so both must be set before
     * locator.get() is called.
     */
    public LocationCallback callback;
    public boolean gpsOnly;
    public final GeoNameDao dao;
    public LocationManager locator;
    public GpsLocationListener gpsListener;

    public LocationService() {
        dao = new GeoNameDao(App.appContext);
        // Created before the locator because it is handed to the locator builder.
        gpsListener = new GpsLocationListener(this);

        // One fix, no tracking: providers asked every 2000 ms with no distance threshold; a last
        // known fix is accepted when at most 2000 ms old and 5 m accurate.
        DefaultProviderConfiguration providerConfig = new DefaultProviderConfiguration.Builder()
                .requiredTimeInterval(2000)
                .requiredDistanceInterval(0)
                .acceptableAccuracy(5f)
                .acceptableTimePeriod(2000)
                .build();
        LocationConfiguration locationConfig = new LocationConfiguration.Builder()
                .keepTracking(false)
                .useDefaultProviders(providerConfig)
                .build();
        // Built once per instance. After the first result the listener sets locator to null, so
        // another request needs a new LocationService.
        locator = new LocationManager.Builder(App.instance.getApplicationContext())
                .configuration(locationConfig)
                .notify(gpsListener)
                .build();
    }
}
