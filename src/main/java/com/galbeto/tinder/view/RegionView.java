/*
 * A compound view that lets the user pick a country, then a state, then a city from a local
 * geographic database, and keeps the chosen ids and names in one LocationBean. Construction
 * inflates the layout, binds the text fields and reads every country. Tapping a field builds an
 * Intent for LocationChooseActivity that carries the current list and selection, and hands it to
 * the ChooseListener. onActivityResult takes the chooser's answer, stores it, reloads the next
 * level's list and clears the lower levels. Filter mode decides whether titles show, whether the
 * next chooser opens by itself, and which state query variant is used.
 */
package com.galbeto.tinder.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.galbeto.tinder.R;
import com.galbeto.tinder.activity.LocationChooseActivity;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.LocationBean;
import com.galbeto.tinder.bean.LocationChooseBean;
import com.galbeto.tinder.mustache.GeoNameDao;
import com.galbeto.tinder.mustache.LocationItem;

import app.media.UserViewHelper;
import app.media.ViewInjector;
import app.util.AppHelper;

public class RegionView extends LinearLayoutCompat {
    /**
     * When true, titles stay visible, picking a country or state opens the next chooser straight
     * away, and states are queried with 1 instead of 0.
     */
    public boolean filterMode;
    public final Context context;
    public ChooseListener listener;

    public GeoNameDao dbHelper;

    @BindView private TextView tvCountryTitle;
    @BindView private TextView tvStateTitle;
    @BindView private TextView tvCityTitle;

    @BindView private TextView tvCountry;
    @BindView private TextView tvState;
    @BindView private TextView tvCity;

    /**
     * countries is read once at construction; states and cities are replaced whenever a parent
     * level is chosen, and cities is set to null when a new country is picked.
     */
    public LocationItem[] countries;
    public LocationItem[] states;
    public LocationItem[] cities;


    /**
     * Replaced by a fresh empty bean in loadCountries; getLocationBean returns this same object,
     * so later choices show up in what callers already hold.
     */
    public LocationBean location;

    /**
     * initView must run first so the bound TextViews exist; loadCountries also creates dbHelper
     * and location, which every other method dereferences.
     */
    public RegionView(Context context) {
        super(context);
        this.context = context;
        initView();
        loadCountries();
    }

    public RegionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        loadCountries();
    }

    public RegionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        loadCountries();
    }

    public LocationBean getLocationBean() {
        return location;
    }


    /**
     * Only the false branch changes anything beyond the flag: titles are hidden, hints replace
     * them, and states gets a leading placeholder entry.
     */
    public final void setFilterMode(boolean filterMode) {
        this.filterMode = filterMode;
        if (!filterMode) {
            tvCountryTitle.setVisibility(GONE);
            tvStateTitle.setVisibility(GONE);
            tvCityTitle.setVisibility(GONE);

            tvCountry.setHint(UserViewHelper.getStringRes(context, R.string.Country));
            tvState.setHint(UserViewHelper.getStringRes(context, R.string.State));
            tvCity.setHint(UserViewHelper.getStringRes(context, R.string.City));

            if(tvState.getText().toString().isEmpty())
                tvState.setText("All States");

            // The placeholder has a null key and an all-states label, so three states become four
            // entries with the placeholder at index 0. If no country has been chosen yet, states
            // is null, the exception is caught and printed, and nothing is prepended.
            try {
                if(states.length > 0) {
                    LocationItem allStateTag = new LocationItem();

                    allStateTag.setKey(null);
                    allStateTag.setValue(UserViewHelper.getStringRes(context, R.string.All_states));

                    LocationItem[] locationItemsNew = new LocationItem[states.length+1];

                    locationItemsNew [ 0 ]=allStateTag ;

                    for (int i = 0; i < states.length; i++)
                        locationItemsNew [ i + 1 ]=states [ i ] ;

                    states = locationItemsNew;
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

            // When the resource flag says the search needs no city, the city is cleared from the
            // bean and its field hidden.
            if(!UserViewHelper.getBooleanRes(R.bool.search_filter_need_city)) {
                location.setCity_name("");
                location.setCity("");
                tvCity.setVisibility(GONE);
            }
        }
    }


    /**
     * Reads global_country sorted by name, turning each row's id into the key and name into the
     * value. The array is sized to the cursor count, so every slot is filled. It also resets
     * location, so calling it again drops the current choice. If the cursor is null, countries
     * stays null.
     */
    public final void loadCountries() {
        dbHelper = new GeoNameDao(context);

        location = new LocationBean();

        SQLiteDatabase db = dbHelper.dbHelper.openDatabase();

        String countryQuery = "select * from global_country  order by name";

        Cursor cursor=db.rawQuery(countryQuery, null);

        LocationItem[] countries = null;
        if (cursor!=null) {
            countries = new LocationItem[cursor.getCount()];
            int row = 0;

            int idIndex = cursor.getColumnIndex(("id"));
            int nameIndex = cursor.getColumnIndex(("name"));
            while (cursor.moveToNext()) {


                LocationItem locationItem = new LocationItem();

                locationItem.setKey(cursor.getString(idIndex));
                locationItem.setValue(cursor.getString(nameIndex));
                countries[row] = locationItem;
                row++;
            }
            cursor.close();
        }

        db.close();

        this.countries = countries;
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_region, this);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewInjector.getInstance().inject(this, this);
    }

    /**
     * Ignores anything but RESULT_OK; data must carry a LocationChooseBean under the key that
     * openChooser uses. The bean's type is -1 for country, 1 for state and 2 for city.
     */
    public final void onActivityResult(int result, Intent data){
        if (result == Activity.RESULT_OK){
            LocationChooseBean bean = (LocationChooseBean) data.getSerializableExtra("extra_location_choose_bean");
            if (-1 == bean.getCurrentLocationType()){
                location.setCountry(bean.getCurrentChooseId());
                location.setCountry_name(bean.getCurrentChooseName());
                tvCountry.setText(bean.getCurrentChooseName());

                // States are reloaded for the new country, and cities are dropped because they
                // belonged to the old state.
                states = dbHelper.getStatesByCountryId(filterMode ? 1 : 0, location.getCountry());

                cities = null;
                // A country with states shows both lower fields, and in filter mode opens the
                // state chooser right away; a country without states hides the state and city
                // fields and their titles.
                if (states != null && states.length > 0) {
                    if (filterMode) {
                        openChooser(1);
                        tvStateTitle.setVisibility(VISIBLE);
                        tvCityTitle.setVisibility(VISIBLE);
                    } else {
                        tvStateTitle.setVisibility(GONE);
                        tvCityTitle.setVisibility(GONE);
                    }
                    tvState.setVisibility(VISIBLE);
                    tvCity.setVisibility(VISIBLE);
                } else {
                    tvState.setVisibility(GONE);
                    tvStateTitle.setVisibility(GONE);
                    tvCity.setVisibility(GONE);
                    tvCityTitle.setVisibility(GONE);
                }

                if(!filterMode) {
                    tvState.setText("All States");
                } else {
                    tvState.setText("");
                }

                // State and city are cleared in both the text and the bean so nothing stale from
                // the previous country survives.
                tvCity.setText("");
                location.setState("");
                location.setState_name("");
                location.setCity_name("");
                location.setCity("");
            }  else if (1 == bean.getCurrentLocationType()){
                location.setState(bean.getCurrentChooseId());
                location.setState_name(bean.getCurrentChooseName());
                tvState.setText(bean.getCurrentChooseName());

                // Outside filter mode, when no city is required, it returns right after storing
                // the state, so no city list is loaded and the final visibility check below is
                // skipped.
                if (!filterMode && !UserViewHelper.getBooleanRes(R.bool.search_filter_need_city)) return;
                cities = dbHelper.getCitiesByStateId(location.getState());
                if (cities != null && cities.length > 0) {
                    tvCity.setVisibility(VISIBLE);
                    if (filterMode) {
                        openChooser(2);
                        tvCityTitle.setVisibility(VISIBLE);
                    } else {
                        tvCityTitle.setVisibility(GONE);
                    }
                } else {
                    tvCity.setVisibility(GONE);
                    tvCityTitle.setVisibility(GONE);
                }
                // A new state makes any earlier city invalid, so the city text and bean fields are
                // emptied.
                tvCity.setText("");
                location.setCity_name("");
                location.setCity("");
            } else if (2 == bean.getCurrentLocationType()){
                location.setCity(bean.getCurrentChooseId());
                location.setCity_name(bean.getCurrentChooseName());
                tvCity.setText(bean.getCurrentChooseName());
            }

            // Undoes the VISIBLE set above after a country pick when the city field must stay
            // hidden outside filter mode.
            if (!filterMode && !UserViewHelper.getBooleanRes(R.bool.search_filter_need_city))
                tvCity.setVisibility(GONE);
        }

    }

    @OnClickEvent(
            ids = {"tvCountry", "tvState", "tvCity"}
    )
    public void onClickEvent(View view) {
        // Rapid repeated taps are dropped so only one chooser opens.
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.tvCountry) {
            openChooser(-1);
        }
        else if (view.getId() == R.id.tvState) {
            // The state chooser opens only once the country id and name are both set; the city
            // chooser also needs the state id and name, otherwise a toast names the missing step.
            if (TextUtils.isEmpty(location.getCountry_name())
                    || TextUtils.isEmpty(location.getCountry())) {
                AppHelper.showToast(UserViewHelper.getStringRes(context, R.string.label_choose_country_first));
            } else {
                openChooser(1);
            }
        }  else if (view.getId() == R.id.tvCity) {
            if (TextUtils.isEmpty(location.getCountry_name())
                    || TextUtils.isEmpty(location.getCountry())) {
                AppHelper.showToast(UserViewHelper.getStringRes(context, R.string.label_choose_country_first));
            } else if (TextUtils.isEmpty(location.getState())
                    || TextUtils.isEmpty(location.getState_name())) {
                AppHelper.showToast(UserViewHelper.getStringRes(context, R.string.label_choose_state_first));
            } else {
                openChooser(2);
            }
        }
    }

    // type: -1 = country, 1 = state, 2 = city
    public final void openChooser(int type){
        // Without a listener, no intent is built, so taps do nothing until
        // setPage2ChooseLocationListener has been called.
        if (null == listener) return;
        Intent intent = new Intent(context, LocationChooseActivity.class);
        LocationChooseBean bean = new LocationChooseBean();
        // The chooser gets the current id for its selection and the list for that level; any type
        // other than -1, 1 or 2 leaves both unset.
        if (-1 == type){
            bean.setCurrentChooseId(location.getCountry());
            bean.setMustacheBeans(countries);
        }else if (1 == type){
            bean.setCurrentChooseId(location.getState());
            bean.setMustacheBeans(states);
        }else if (2 == type){
            bean.setCurrentChooseId(location.getCity());
            bean.setMustacheBeans(cities);
        }
        bean.setCurrentLocationType(type);

        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_location_choose_bean", bean);
        intent.putExtras(bundle);
        // The view never starts the activity itself; the listener receives the ready intent.
        listener.onLocationChosen(intent);
    }

    /**
     * Shows the three incoming names as they are, then copies country and state into the own bean
     * only when their ids are non-empty, reloading the next list each time with the filter variant
     * 1 whatever filterMode holds. Empty incoming fields do not clear the ones already stored.
     */
    public final void applyLocation(LocationBean location) {
        tvCountry.setText(location.getCountry_name());
        tvState.setText(location.getState_name());
        tvCity.setText(location.getCity_name());

        if (!TextUtils.isEmpty(location.getCountry())) {
            this.location.setCountry(location.getCountry());
            this.location.setCountry_name(location.getCountry_name());

            LocationItem[] states = dbHelper.getStatesByCountryId(1, location.getCountry());
            this.states = states;
            if (states != null && states.length > 0) {
                tvState.setVisibility(VISIBLE);
                tvStateTitle.setVisibility(VISIBLE);
            } else {
                tvState.setVisibility(GONE);
                tvStateTitle.setVisibility(GONE);
            }
        }

        if (!TextUtils.isEmpty(location.getState())) {
            this.location.setState(location.getState());
            this.location.setState_name(location.getState_name());

            LocationItem[] cities = dbHelper.getCitiesByStateId(location.getState());
            this.cities = cities;
            if (cities != null && cities.length > 0) {
                tvCity.setVisibility(VISIBLE);
                tvCityTitle.setVisibility(VISIBLE);
            } else {
                tvCity.setVisibility(GONE);
                tvCityTitle.setVisibility(GONE);
            }
        }

        if (!TextUtils.isEmpty(location.getCity())) {
            // The city is stored only if getCityById finds an item with a non-empty key, though
            // its name was already shown above.
            LocationItem city = dbHelper.getCityById(location.getCity());
            if (city != null && !TextUtils.isEmpty(city.getKey())) {
                this.location.setCity(location.getCity());
                this.location.setCity_name(location.getCity_name());
            }
        }
    }


    public void setPage2ChooseLocationListener(ChooseListener listener) {
        this.listener = listener;
    }


    /**
     * Receives an intent already aimed at LocationChooseActivity, with the LocationChooseBean in
     * its extras.
     */
    public interface ChooseListener {
        void onLocationChosen(Intent intent);
    }
}
