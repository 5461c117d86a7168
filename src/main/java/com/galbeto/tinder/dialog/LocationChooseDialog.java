/*
 * Lets the user pick a country, then a state, then a city from a local geo database, shown as a
 * bottom sheet two-thirds of the screen tall. onCreate builds the views, the GeoNameDao and a
 * SelectPickerAdapter. The showCountries, showStates and showCities loaders each refill the shared
 * regions array, point the adapter at it with the saved selection, and scroll to that entry. A tap
 * on a header row loads its level the first time and toggles the list on a repeat tap. Done copies
 * the LocationBean's three ids into AboutMeActivity's user and saves them.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbeto.story.activity.AboutMeActivity;
import com.galbeto.story.activity.AboutMeLocationListener;
import com.galbeto.tinder.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.adapter.SelectPickerAdapter;
import com.galbeto.tinder.bean.LocationBean;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.mustache.GeoNameDao;
import com.galbeto.tinder.mustache.LocationItem;

import callback.LocationSelectListener;
import location.ScrollToSelectionRunnable;

import app.media.ScreenUtils;

public class LocationChooseDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept so onCreate, which runs after the constructor, can build the DAO and adapter.
     */
    public final Context context;
    /**
     * Holds the current selection: the loaders read its ids and names to mark and scroll to the
     * chosen entry, and Done reads the three ids.
     */
    public final LocationBean location;
    /**
     * Cast to AboutMeLocationListener when Done is tapped, so it must be that type whenever it is
     * non-null.
     */
    public final LocationCallback listener;
    public ListView listLocation;
    public TextView tvTitle;
    public TextView tvCountry;
    public TextView tvState;
    public TextView tvCity;
    public RelativeLayout layoutCountry;
    public RelativeLayout layoutState;
    public RelativeLayout layoutCity;
    public TextView btnBack;
    public TextView btnDone;
    public String title;
    public int lastClickedId; // Used to track the last clicked layout ID.
    /**
     * Set to 0, 1 or 2 by the country, state and city loaders.
     */
    public int currentLevel = 0;
    public SelectPickerAdapter adapter;
    // Used to hold the locations of the current level.
    public LocationItem[] regions;
    /**
     * Created in onCreate, so the loaders must not run before the dialog is created.
     */
    public GeoNameDao regionDao;
    /**
     * Created first in onCreate and handed to the adapter.
     */
    public LocationSelectListener locationHelper;

    public LocationChooseDialog(BaseActivity context, LocationBean locationBean, AboutMeLocationListener aboutMeLocationListener) {
        super(context, R.style.LocationDialogStyle);
        this.context = context;
        this.location = locationBean;
        this.listener = aboutMeLocationListener;
        locationBean.setCountry(locationBean.getCountry());
        locationBean.setCountry_name(locationBean.getCountry_name());
        locationBean.setState(locationBean.getState());
        locationBean.setState_name(locationBean.getState_name());
        locationBean.setCity(locationBean.getCity());
        locationBean.setCity_name(locationBean.getCity_name());
    }

    /**
     * Loads the cities of the saved state. When there are none, it hides both the city row and the
     * list and stops, so the adapter keeps its previous items.
     */
    public final void showCities() {
        currentLevel = 2; // Cities level
        regions = regionDao.getCitiesByStateId(location.getState());
        if (regions == null || regions.length <= 0) {
            layoutCity.setVisibility(View.GONE);
            listLocation.setVisibility(View.GONE);
            return;
        }
        layoutCity.setVisibility(View.VISIBLE);
        adapter.items = regions;
        adapter.selectedKey = location.getCity();
        adapter.selectedValue = location.getCity_name();
        adapter.notifyDataSetInvalidated();
        if (!TextUtils.isEmpty(location.getCity())) {
            // If the saved key matches no entry, the index stays 0 and the list scrolls to the
            // top; a match at the third entry gives 2.
            int cityIndex = 0;
            for (int i = 0; i < regions.length; i++) {
                if (regions[i].getKey().equals(location.getCity())) {
                    cityIndex = i;
                    break;
                }
            }
            // Posting defers the scroll to a later turn of the UI thread, after the invalidated
            // data has been handled.
            listLocation.post(new ScrollToSelectionRunnable(this, cityIndex));
        }
        listLocation.setVisibility(View.VISIBLE);
    }

    /**
     * Handles a repeat tap on the same header. An open list is hidden, the state row is restored,
     * and the city row is restored only if a city is chosen. A closed list is opened and the rows
     * below the tapped level are hidden, so level 2 hides none.
     */
    public final void toggleList(int level) {
        if (listLocation.getVisibility() == View.VISIBLE) {
            listLocation.setVisibility(View.GONE);
            layoutState.setVisibility(View.VISIBLE);
            layoutCity.setVisibility(TextUtils.isEmpty(location.getCity()) ? View.GONE : View.VISIBLE);
        } else {
            listLocation.setVisibility(View.VISIBLE);
            if (level == 0) {
                layoutState.setVisibility(View.GONE);
                layoutCity.setVisibility(View.GONE);
            } else if (level == 1) {
                layoutCity.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Reads the country table directly through the DAO's database helper and opens and closes the
     * database on each call. Whatever the result, it hides the state and city rows.
     */
    public final void showCountries() {
        currentLevel = 0; // Countries level
        SQLiteDatabase database = regionDao.dbHelper.openDatabase();
        LocationItem[] countries = null;
        Cursor cursor = database.rawQuery("select * from global_country  order by name", null);
        if (cursor != null) {
            // The array length equals the row count. The loop skips the four pinned ids, so with
            // 250 rows that include them, slots 0 to 3 hold the pinned countries and slots 4 to
            // 249 hold the other 246 in name order.
            countries = new LocationItem[cursor.getCount()];
            // These countries are pinned to the top of the list.
            countries[0] = new LocationItem("United States", "231");
            countries[1] = new LocationItem("Canada", "38");
            countries[2] = new LocationItem("United Kingdom", "230");
            countries[3] = new LocationItem("Australia", "13");
            int idIndex = cursor.getColumnIndex("id");
            int nameIndex = cursor.getColumnIndex("name");
            int index = 4;
            while (cursor.moveToNext()) {
                // Reads the id column again for each comparison; a row matching any pinned id is
                // skipped so that country appears only once.
                if (!"231".equals(cursor.getString(idIndex)) && !"38".equals(cursor.getString(idIndex))
                        && !"230".equals(cursor.getString(idIndex)) && !"13".equals(cursor.getString(idIndex))) {
                    LocationItem item = new LocationItem();
                    item.setKey(cursor.getString(idIndex));
                    item.setValue(cursor.getString(nameIndex));
                    countries[index] = item;
                    index++;
                }
            }
            cursor.close();
        }
        // Closed even when the query gave no cursor, in which case countries stays null and the
        // list is hidden below.
        database.close();
        regions = countries;
        if (regions != null && regions.length > 0) {
            String selectedCountry = location.getCountry();
            String selectedCountryName = location.getCountry_name();
            adapter.items = regions;
            adapter.selectedKey = selectedCountry;
            adapter.selectedValue = selectedCountryName;
            adapter.notifyDataSetInvalidated();
            if (!TextUtils.isEmpty(location.getCountry())) {
                int countryIndex = 0;
                for (int i = 0; i < regions.length; i++) {
                    if (regions[i].getKey().equals(location.getCountry())) {
                        countryIndex = i;
                        break;
                    }
                }
                listLocation.post(new ScrollToSelectionRunnable(this, countryIndex));
            }
            listLocation.setVisibility(View.VISIBLE);
        } else {
            listLocation.setVisibility(View.GONE);
        }
        layoutCity.setVisibility(View.GONE);
        layoutState.setVisibility(View.GONE);
    }

    /**
     * Loads the states of the saved country. Unlike the city loader, it keeps the state row
     * visible alongside the list when there are results.
     */
    public final void showStates() {
        currentLevel = 1; // States level
        regions = regionDao.getStatesByCountryId(1, location.getCountry());
        if (regions == null || regions.length <= 0) {
            layoutState.setVisibility(View.GONE);
            listLocation.setVisibility(View.GONE);
        } else {
            adapter.items = regions;
            adapter.selectedKey = location.getState();
            adapter.selectedValue = location.getState_name();
            adapter.notifyDataSetInvalidated();
            if (!TextUtils.isEmpty(location.getState())) {
                int stateIndex = 0;
                for (int i = 0; i < regions.length; i++) {
                    if (regions[i].getKey().equals(location.getState())) {
                        stateIndex = i;
                        break;
                    }
                }
                // Uses the same scroll as the city loader, falling back to index 0 when the saved
                // state is not in the list.
                listLocation.post(new ScrollToSelectionRunnable(this, stateIndex));
            }
            listLocation.setVisibility(View.VISIBLE);
            layoutState.setVisibility(View.VISIBLE);
        }
        layoutCity.setVisibility(View.GONE);
    }

    /**
     * Routes header, back and done taps. A header tapped for the first time in a row loads its
     * level, and the same header tapped again toggles the list.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ibBack) {
            cancel();
        } else if (id == R.id.ibDone) {
            // With no listener, Done only closes the dialog.
            if (listener != null) {
                AboutMeActivity activity = ((AboutMeLocationListener) listener).activity;
                activity.user.setCountryId(location.getCountry());
                activity.user.setStateId(location.getState());
                activity.user.setCityId(location.getCity());
                // The activity's user is updated and redrawn first; then a separate UserBean
                // carrying only the three ids is passed for saving.
                activity.updateRegion();
                UserBean bean = new UserBean();
                bean.setCountryId(location.getCountry());
                bean.setStateId(location.getState());
                bean.setCityId(location.getCity());
                activity.saveProfileField(bean, "editRegionType");
            }
            cancel();
        } else if (id == R.id.country_rl) {
            if (id != lastClickedId) {
                showCountries();
            } else {
                toggleList(0);
            }
        } else if (id == R.id.state_rl) {
            // The state list needs a chosen country. This early return also skips the update of
            // lastClickedId, so the next state tap still counts as a first tap.
            if (TextUtils.isEmpty(location.getCountry())) return;
            if (id != lastClickedId) {
                showStates();
            } else {
                toggleList(1);
            }
        } else if (id == R.id.city_rl) {
            // The same guard applies to cities, which need a chosen state.
            if (TextUtils.isEmpty(location.getState())) return;
            if (id != lastClickedId) {
                showCities();
            } else {
                toggleList(2);
            }
        }
        // Recorded after every tap that gets past the guards, including back and done.
        lastClickedId = id;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built before the adapter, which receives it.
        locationHelper = new LocationSelectListener(this);
        setContentView(R.layout.dialog_location_choose);
        layoutCountry = findViewById(R.id.country_rl);
        layoutState = findViewById(R.id.state_rl);
        layoutCity = findViewById(R.id.city_rl);
        listLocation = findViewById(R.id.lv_location);
        tvTitle = findViewById(R.id.tvTitle);
        btnBack = findViewById(R.id.ibBack);
        btnDone = findViewById(R.id.ibDone);
        tvCountry = findViewById(R.id.country_tv);
        tvState = findViewById(R.id.state_tv);
        tvCity = findViewById(R.id.city_tv);
        layoutCity.setOnClickListener(this);
        layoutState.setOnClickListener(this);
        layoutCountry.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnDone.setOnClickListener(this);
        btnDone.setEnabled(false);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            if (tvTitle != null) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }
        }
        // Full width and two-thirds height: a 1920-pixel-tall screen gives a 1280-pixel sheet.
        getWindow().setLayout(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() * 2 / 3);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        regionDao = new GeoNameDao(context);
        // regions is still null here; the adapter starts with the saved country as its selection
        // until a loader replaces its items.
        adapter = new SelectPickerAdapter(context, regions, locationHelper, location.getCountry(), location.getCountry_name(), this);
        listLocation.setAdapter(adapter);
        // The country list opens at once only when no country name is saved; otherwise the header
        // just shows the name and the list waits for a tap.
        if (TextUtils.isEmpty(location.getCountry_name())) {
            showCountries();
        } else {
            tvCountry.setText(location.getCountry_name());
        }
        if (!TextUtils.isEmpty(location.getState_name())) {
            tvState.setText(location.getState_name());
        }
        if (!TextUtils.isEmpty(location.getCity_name())) {
            tvCity.setText(location.getCity_name());
        } else {
            // Without a saved city name, the city row starts hidden.
            layoutCity.setVisibility(View.GONE);
        }
    }

    /**
     * Empty type used for the listener field; it declares no methods.
     */
    public interface LocationCallback {
    }
}
