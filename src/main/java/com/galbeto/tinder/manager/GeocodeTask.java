/*
 * Turns one GPS fix into a LocationBean on a background thread. It always records the coordinates,
 * then asks the platform Geocoder for up to ten US-locale addresses and copies country and
 * admin-area data from them. It looks up local keys for the country and state in the
 * global_country and global_state tables through the service's shared GeoNameDao. The bean goes to
 * the callback on the main thread with code 0 whether or not geocoding and the lookups worked, so
 * a caller may get only coordinates.
 */
package com.galbeto.tinder.manager;

import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.LocationBean;
import com.galbeto.tinder.mustache.GeoNameDao;
import com.galbeto.tinder.mustache.LocationItem;

import java.util.List;
import java.util.Locale;


/**
 * Description: 逆地址解析获取城市、国家等信息
 */
public final class GeocodeTask implements Runnable {
    public GeocodeTask(LocationService locationService, Location location, LocationService.LocationCallback callback) {
        this.locationService = locationService;
        this.callback = callback;
        this.location = location;
    }

    @Override
    public void run() {
        // Geocoder.getFromLocation blocks on I/O, which is why this task runs off the main thread.
        Geocoder geocoder = new Geocoder(App.instance, Locale.US);
        LocationBean bean = new LocationBean();
        bean.setGpsLat(location.getLatitude() + "");
        bean.setGpsLon(location.getLongitude()+ "");
        try {
            List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(),
                    location.getLongitude(), 10);
            if (fromLocation != null && fromLocation.size() > 0) {
                for (Address item : fromLocation) {
                    Log.e("Loger", "api定位-" + fromLocation.toString());
                    // Country code and name each keep the first non-empty value across the
                    // addresses. State and city below are overwritten, so the last address with a
                    // value wins; for example, addresses with admin areas A then B leave state B.
                    if (TextUtils.isEmpty(bean.getCountry_short_name()) && !TextUtils.isEmpty(item.getCountryCode())) {
                        bean.setCountry_short_name(item.getCountryCode());
                    }//有可能国家为空 但是国家简写有
                    if (TextUtils.isEmpty(bean.getCountry_name()) && !TextUtils.isEmpty(item.getCountryName())) {
                        bean.setCountry_name(item.getCountryName());
                    }
                    // 先在国家数据库查询country的id
                    if (TextUtils.isEmpty(bean.getCountry()) && !TextUtils.isEmpty(bean.getCountry_name())) {
                        LocationItem countryName = null;
                        GeoNameDao dao = locationService.dao;
                        String countryFullName = bean.getCountry_name();
                        // The opened database is stored in dao.database and closed in finally even
                        // if the query throws. A null database skips the lookup and leaves country
                        // empty, so the next address tries again.
                        SQLiteDatabase database = dao.dbHelper.openDatabase();
                        dao.database = database;
                        if (database != null) {
                            try {
                                countryName = GeoNameDao.readItem(database.rawQuery("select * from global_country where name= ?",
                                        new String[]{countryFullName}));
                            } finally {
                                dao.database.close();
                            }
                        }
                        if (countryName != null) {
                            // country now holds the table key rather than a name, which stops
                            // further country lookups for the remaining addresses.
                            bean.setCountry(countryName.getKey());
                        }
                    }
                    // All three state fields get the admin-area text; state is replaced by the
                    // table key after the loop when that lookup succeeds.
                    if (!TextUtils.isEmpty(item.getAdminArea())) {
                        bean.setState(item.getAdminArea());
                        bean.setState_short_name(item.getAdminArea());
                        bean.setState_name(item.getAdminArea());
                    }
                    if (!TextUtils.isEmpty(item.getLocality())) {
                        bean.setCity_name(item.getLocality());
                    }
                }

                // The state lookup runs once after the loop because global_state is matched by
                // both name and the country key found above.
                if (!TextUtils.isEmpty(bean.getCountry()) && !TextUtils.isEmpty(bean.getState_name())) {
                    LocationItem stateItem = null;
                    GeoNameDao dao = locationService.dao;
                    String stateName = bean.getState_name();
                    String country = bean.getCountry();
                    if ((dao.database = dao.dbHelper.openDatabase()) != null && !TextUtils.isEmpty(stateName)
                            && !TextUtils.isEmpty(country)) {
                        try {
                            stateItem = GeoNameDao.readItem(dao.database.rawQuery("select * from global_state where name= ? and country_id= ?",
                                    new String[]{stateName, country}, null));
                        } finally {
                            dao.database.close();
                        }
                    }
                    if (stateItem != null) {
                        bean.setState(stateItem.getKey());
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posting to the main handler runs the callback on the main thread.
        App.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onLocationResult(0, bean);
            }
        });
    }

    public final LocationService locationService;
    public final LocationService.LocationCallback callback;
    public final Location location;
}
