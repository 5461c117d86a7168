/*
 * Receives results from the location library for a LocationService and forwards them to its
 * callback. Each result is handled once: the listener acts only while the service still holds a
 * locator. After delivering a result it cancels that locator and clears both the locator and
 * listener references, so later results are ignored. Failures pass the library's error code with
 * no bean. A fix gives coordinates directly when gpsOnly is set; otherwise it is reverse geocoded
 * on a new thread.
 */
package com.galbeto.tinder.manager;

import android.location.Location;
import android.util.Log;

import com.galbeto.tinder.bean.LocationBean;

import android.os.Bundle;

import com.yayandroid.locationmanager.LocationManager;

/**
 * Description: 实现定位的回调接口，请求数据的流程是根据回调来进行的。
 */
public final class GpsLocationListener implements com.yayandroid.locationmanager.listener.LocationListener {
    public GpsLocationListener(LocationService locationService) {
        this.locationService = locationService;
    }

    @Override
    public final void onLocationFailed(int errorCode) {
        LocationService.LocationCallback callback = locationService.callback;
        // Without a callback the result is dropped and the locator is left running.
        if (callback == null) return;
        if(locationService.locator != null){
            callback.onLocationResult(errorCode, null);
            LocationManager locator = locationService.locator;
            if (locator != null) {
                locator.cancel();
                locationService.locator = null;
            }
            locationService.gpsListener = null;
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        LocationService.LocationCallback callback = locationService.callback;
        if (callback == null) return;
        if(locationService.locator != null) {
            if(location == null){
                // A null fix still counts as success: code 0 with a null bean.
                callback.onLocationResult(0,null);
            }else {
                if(locationService.gpsOnly){
                    LocationBean bean = new LocationBean();
                    bean.setGpsLon(location.getLongitude() + "");
                    bean.setGpsLat(location.getLatitude() + "");
                    // Delivered on the thread that called this listener, unlike the geocoded path,
                    // which posts back to the main thread.
                    locationService.callback.onLocationResult(0,bean);
                }else{
                    // 在后台线程中做逆地址解析
                    Runnable runnable = new GeocodeTask(locationService, location,callback);
                    Thread thread = new Thread(runnable);
                    thread.start();
                }

            }

            LocationManager locator = locationService.locator;
            if (locator != null) {
                locator.cancel();
                locationService.locator = null;
            }
            locationService.gpsListener = null;
        }
    }

    /**
     * The remaining callbacks only log or do nothing; none of them changes the service's state.
     */
    @Override
    public final void onStatusChanged(String s, int status, Bundle extras) {
        Log.e("Loger", "onStatusChanged=" + s);
    }

    @Override
    public final void onProviderEnabled(String s) {
        Log.e("Loger", "onProviderEnabled=" + s);
    }

    @Override
    public final void onProviderDisabled(String s) {
        Log.e("Loger", "onProviderDisabled=" + s);
    }

    @Override
    public final void onPermissionGranted(boolean alreadyHadPermission) {
        Log.e("Loger", "onPermissionGranted");
    }

    @Override
    public final void onProcessTypeChanged(int processType) {}

    public final LocationService locationService;
}
