package com.galbeto.tinder.manager;

import android.content.Context;
import android.location.LocationManager;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.mustache.GeoNameDao;

/**
 * Description: 自定义获取Gps定位服务设置定位参数。
 */
public final class LocationService {
    /**
     * A marker only. The listeners cast the callback to LocationResultHandler, so any callback
     * stored here must implement it.
     */
    public interface LocationCallback {}

    /**
     * The listener reads callback and gpsOnly when a result arrives, so both must be set before
     * the locator delivers.
     */
    public LocationCallback callback;
    public boolean gpsOnly;
    public final GeoNameDao dao;
    public f6.a locator;
    public GpsLocationListener gpsListener;

    public LocationService() {
        Context appContext = App.instance;
        dao = new GeoNameDao(App.appContext);
        LocationManager locManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        // Created before the locator because it is handed to the locator builder.
        gpsListener = new GpsLocationListener(this);

        g6.d_2.a locationConfigBuilder = new g6.d_2.a();
        locationConfigBuilder.a = false;
        g6.c_2.a gpsConfigBuilder = new g6.c_2.a();
        gpsConfigBuilder.b = true;
        gpsConfigBuilder.c = true;
        gpsConfigBuilder.d = true;
        gpsConfigBuilder.e = true;
        gpsConfigBuilder.f = true;
        gpsConfigBuilder.g = true;

        gpsConfigBuilder.h = 2000;
        g6.c_2 gpsConfig = new g6.c_2(gpsConfigBuilder);
        g6.a.a_2 providerSourceBuilder;
        providerSourceBuilder = new g6.a.a_2();
        providerSourceBuilder.a = 2000;
        providerSourceBuilder.b = 0;
        providerSourceBuilder.c = 5f;
        providerSourceBuilder.d = 2000;
        providerSourceBuilder.a(2);
        providerSourceBuilder.a(3);

        if (providerSourceBuilder.g == null && "".length() > 0) {
            providerSourceBuilder.g = new k6.a();
        }
        g6.a providerSource = new g6.a(providerSourceBuilder);
        locationConfigBuilder.c = gpsConfig;
        locationConfigBuilder.d = providerSource;

        if (locationConfigBuilder.b == null) {
            g6.e_2.a trackerBuilder = new g6.e_2.a();
            trackerBuilder.b = new m6.c_2();
            if (trackerBuilder.a == null && "".length() > 0) {
                trackerBuilder.a = new k6.a();
            }
            if (trackerBuilder.b == null) {
                trackerBuilder.b = new m6.a(g6.b_2.a, trackerBuilder.a);
            }
            locationConfigBuilder.b = new g6.e_2(trackerBuilder);
        }

        g6.d_2 locationConfig = new g6.d_2(locationConfigBuilder);
        f6.a.a_2 builder = new f6.a.a_2(App.instance.getApplicationContext());
        builder.c = locationConfig;
        builder.b = gpsListener;
        // Built once per instance. After the first result the listener sets locator to null, so
        // another request needs a new LocationService.
        locator = builder.a();
    }
}
