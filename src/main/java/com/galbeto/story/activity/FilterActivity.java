/*
 * Edits the main match search filter: gender labels, an age range, a photo-only switch, sort
 * order, and a location mode of anywhere, a chosen region, or a distance radius. initContent loads
 * the filter from SessionCache, records its toString text, and pushes each field into the views.
 * Listeners and click handlers then write changes straight back into that same filter object. On
 * save, if the text differs from the record, gender and ages are copied onto the app user, the
 * filter is cached, and a FilterSaveEvent is posted. Photo-only, distance mode and the distance
 * slider work only for members, and other users are routed to payment.
 */
package com.galbeto.story.activity;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galbeto.meet.setting.activity.ActivityClickListener;
import com.galbeto.story.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.LocationBean;
import com.galbeto.tinder.bean.SearchFilterBean;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.mustache.GeoNameDao;
import com.galbeto.tinder.mustache.manager.MustacheManager;
import com.galbeto.tinder.view.BeautySwitch;
import com.galbeto.tinder.view.BeautyTextView;
import com.galbeto.tinder.view.FlowLayout;
import com.galbeto.tinder.view.RegionView;
import com.jaygoo.widget.RangeSeekBar;
import event.FilterSaveEvent;
import router.Router;
import app.media.ACacheHelper;
import app.media.SessionCache;
import app.media.UserViewHelper;

import java.util.ArrayList;
import java.util.Map;

@BindLayout(layoutId = "activity_match_filter")
public class FilterActivity extends ToolbarActivity implements RegionView.ChooseListener {
    public static final int NO_VALUE = 0;

    @BindView
    private FlowLayout flFilterGender;

    @BindView
    private TextView tvAgeRange;
    @BindView
    private RangeSeekBar rsAgeRange;

    @BindView
    private BeautySwitch bts_photo_only;
    @BindView
    private BeautyTextView btvSortBy;
    @BindView
    private View viewAnyWhere;
    @BindView
    private View viewLiveIn;
    @BindView
    private View viewDistance;
    @BindView
    private RegionView regionView;
    @BindView
    private RangeSeekBar rsDistance;
    @BindView
    private TextView tvDistance;

    /**
     * The filter being edited. Every handler below mutates this one object.
     */
    public SearchFilterBean filter;
    /**
     * toString of the filter as loaded. Save treats the filter as changed only when its text
     * differs from this.
     */
    public String initialFilter;

    public final MustacheManager mustacheManager = MustacheManager.getInstance();
    public final ArrayList selectedGenders = new ArrayList();

    public final ActivityClickListener genderClickListener = new ActivityClickListener(this, 8);

    /**
     * Static accessors expose private bound views. The range listeners below update their labels
     * through them.
     */
    public static TextView getAgeRangeView(FilterActivity activity) {
        return activity.tvAgeRange;
    }

    public static TextView getDistanceView(FilterActivity activity) {
        return activity.tvDistance;
    }

    public static BeautyTextView getSortByView(FilterActivity activity) {
        return activity.btvSortBy;
    }

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_edit_filter);
        setMenuTextRes(R.string.label_save);
        setMenuClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // With no loaded filter, the action returns without finishing the screen.
                if (filter == null) {
                    return;
                }
                if (!filter.toString().equals(initialFilter)) {
                    UserBean userBean = App.getUser();
                    // The user's gender is replaced only by a non-empty value that differs from
                    // the current one.
                    if (!TextUtils.isEmpty(filter.getMatchGender()) &&
                            !filter.getMatchGender().equals(userBean.getMatchGender())) {
                        userBean.setMatchGender(filter.getMatchGender());
                    }
                    // The ages are plain ints compared with !=, and each one is copied only when
                    // it differs.
                    if (userBean.getMinAge() != filter.getMinAge()) {
                        userBean.setMinAge(filter.getMinAge());
                    }
                    if (userBean.getMaxAge() != filter.getMaxAge()) {
                        userBean.setMaxAge(filter.getMaxAge());
                    }
                    // The modified user is stored back through App.setUser before the filter is
                    // cached and the event goes out.
                    App.setUser(userBean);
                    if (filter != null) {
                        ACacheHelper.get(App.appContext).put("acache_key_searchfilter_bean", filter);
                    }
                    EventBus.getDefault().post(new FilterSaveEvent());
                }
                // Reached for both changed and unchanged filters.
                FilterActivity.this.finish();
            }
        });
    }

    @Override
    public final void initListeners() {
        rsAgeRange.setOnRangeChangedListener(new seekbar.RangeChangeListener() {
            @Override
            public final void onRangeChanged(float p0, float p1)
            {
                // The seek bar reports floats, which are rounded to whole years. For example, 24.6
                // and 40.4 give an age range of 25 to 40.
                int minAge = Math.round(p0);
                int maxAge = Math.round(p1);
                filter.setMinAge(minAge);
                filter.setMaxAge(maxAge);
                FilterActivity.getAgeRangeView(FilterActivity.this).setText(String.format(UserViewHelper.getStringRes
                        (FilterActivity.this, R.string.filter_age_range), minAge, maxAge));
            }

            public final void onTrackingStarted() {
            }

            public final void onTrackingStopped() {
            }
        });

        rsDistance.setOnRangeChangedListener(new seekbar.RangeChangeListener() {
            @Override
            public final void onRangeChanged(float p0, float p1)
            {
                // Only members can change the distance. For others, the filter's distance is left
                // as it is and the payment screen opens.
                if (App.getUser().isMember()) {
                    int distance = Math.round(p0);
                    filter.setMatchDistance(distance);
                    FilterActivity.getDistanceView(FilterActivity.this).setText(String.format(UserViewHelper.getStringRes
                            (FilterActivity.this, R.string.filter_distance), distance));
                } else {
                    openPayment();
                }
            }

            public final void onTrackingStarted() {
            }

            public final void onTrackingStopped() {
            }
        });

        // Registers this activity so the region view's location pick goes through
        // onLocationChosen.
        regionView.setPage2ChooseLocationListener(this);
    }

    /**
     * Each of the three show methods selects exactly one of the three mode views and shows only
     * the matching control: none for anywhere, the region view for living, and the slider with its
     * label for distance.
     */
    public final void showAnyWhere() {
        regionView.setVisibility(View.GONE);
        rsDistance.setVisibility(View.GONE);
        tvDistance.setVisibility(View.GONE);
        viewAnyWhere.setSelected(true);
        viewLiveIn.setSelected(false);
        viewDistance.setSelected(false);
    }

    @OnClickEvent(ids = {"bts_photo_only", "btvSortBy", "llAnyWhere", "llLiving", "clDistance"})
    public void OnClickEvent(View view) {
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.bts_photo_only) {
            if (App.getUser().isMember()) {
                // Flips the switch first, then reads its new state. Checked stores "1", and
                // unchecked stores an empty string.
                bts_photo_only.setChecked(!bts_photo_only.switchButton.isChecked());
                filter.setHasPhoto(bts_photo_only.switchButton.isChecked() ? "1" : "");
            } else {
                openPayment();
            }
        } else if (id == R.id.btvSortBy) {
            mustacheManager.getSearchSortBy().showDataPickDialog(getSupportFragmentManager(), R.string.label_sortBy, false, new FilterSortListener(this));
        } else if (id == R.id.llAnyWhere) {
            // Location type codes are "1" for anywhere, "2" for living in a region, and "4" for
            // distance. Each click writes the code both into the filter and as the selection on
            // the shared location-type data.
            showAnyWhere();
            filter.setLocationType("1");
            mustacheManager.getChooseLocationType().selected = "1";
        } else if (id == R.id.llLiving) {
            showLiving();
            filter.setLocationType("2");
            mustacheManager.getChooseLocationType().selected = "2";
        } else if (id == R.id.clDistance) {
            // Distance mode is gated like the slider, so non-members keep their current mode and
            // are sent to payment.
            if (App.getUser().isMember()) {
                showDistance();
                filter.setLocationType("4");
                mustacheManager.getChooseLocationType().selected = "4";
            } else {
                openPayment();
            }
        }
    }

    public final void showDistance() {
        regionView.setVisibility(View.GONE);
        rsDistance.setVisibility(View.VISIBLE);
        tvDistance.setVisibility(View.VISIBLE);
        viewAnyWhere.setSelected(false);
        viewLiveIn.setSelected(false);
        viewDistance.setSelected(true);
    }

    public final void showLiving() {
        regionView.setVisibility(View.VISIBLE);
        rsDistance.setVisibility(View.GONE);
        tvDistance.setVisibility(View.GONE);
        viewAnyWhere.setSelected(false);
        viewLiveIn.setSelected(true);
        viewDistance.setSelected(false);
    }

    /**
     * Opens the "Spoil" route through the router, passing paymentFrom 5 in the bundle and -1 as
     * the last argument.
     */
    public final void openPayment() {
        Bundle bundle = new Bundle();
        bundle.putInt("paymentFrom", 5);
        Router.getInstance().navigate(context, "Spoil", bundle, -1);
    }

    @Override
    public final void onLocationChosen(Intent intent) {
        // Starts the picker with request code 0. onActivityResult does not check the code.
        startActivityForResult(intent, 0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its code, goes to the region view first. The filter's country,
        // state and city ids and names are then copied from whatever location the region view
        // holds afterwards.
        regionView.onActivityResult(resultCode, data);
        LocationBean locationBean = regionView.getLocationBean();
        filter.setCountryId(locationBean.getCountry());
        filter.setStateId(locationBean.getState());
        filter.setCityId(locationBean.getCity());
        filter.setCountryName(locationBean.getCountry_name());
        filter.setStateName(locationBean.getState_name());
        filter.setCityName(locationBean.getCity_name());
    }

    @Override
    public final void initContent() {
        new GeoNameDao(context);
        filter = SessionCache.getSearchFilter();
        // The snapshot is taken before the gender default below is applied, so supplying that
        // default counts as a change whenever matchGender is part of toString.
        initialFilter = filter.toString();

        flFilterGender.removeAllViews();
        String filterGender = filter.getMatchGender();
        // An empty gender falls back to the total key and is written into the filter.
        if (TextUtils.isEmpty(filterGender)) {
            filterGender = mustacheManager.getFilterGender().getKeyTotal();
            filter.setMatchGender(filterGender);
        }

        Map<String, String> data = mustacheManager.getFilterGender().getCacheDataMap();
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_gender_label, null);
                TextView tvContent = view.findViewById(R.id.tvContent);
                tvContent.setText(entry.getValue());
                // Keys and the selected gender must parse as integers, or Integer.parseInt throws.
                int key = Integer.parseInt(entry.getKey());
                // Bit-mask match. For example, a selected value of 3 marks keys 1 and 2 but not 4,
                // since 3 & 4 is 0.
                if (!TextUtils.isEmpty(filterGender) && (Integer.parseInt(filterGender) & key) > 0) {
                    selectedGenders.add(String.valueOf(key));
                    tvContent.setSelected(true);
                }

                tvContent.setTag(R.id.tagKey, entry.getKey());
                tvContent.setTag(R.id.tagValue, entry.getValue());
                tvContent.setOnClickListener(genderClickListener);
                flFilterGender.addView(view, null);
            }
        }

        int minAge = filter.getMinAge();
        int maxAge = filter.getMaxAge();
        // The minimum is raised to the picker's lowest age. A maximum closer to the minimum than
        // one picker step is replaced by the picker's highest age. For example, with a lowest age
        // of 18, a step of 5 and stored ages of 0 and 20, the range becomes 18 to the highest age,
        // because 20 < 23.
        minAge = Math.max(minAge, UserViewHelper.getIntegerRes(R.integer.picker_min_age));
        maxAge = maxAge < minAge + UserViewHelper.getIntegerRes(R.integer.default_age_picker_step) ?
                UserViewHelper.getIntegerRes(R.integer.picker_max_age) : maxAge;
        // DecimalFormat pattern "0" shows indicator values as whole numbers.
        rsAgeRange.setIndicatorTextDecimalFormat("0");
        rsAgeRange.setProgress(minAge, maxAge);
        tvAgeRange.setText(String.format(UserViewHelper.getStringRes(this, R.string.filter_age_range), minAge, maxAge));

        // The switch is on only when the stored value is exactly "1".
        bts_photo_only.setChecked("1".equals(filter.getHasPhoto()));
        mustacheManager.getChooseLocationType().selected = filter.getLocationType();

        final int progress = filter.getMatchDistance();
        rsDistance.setIndicatorTextDecimalFormat("0");
        rsDistance.setProgress(progress);
        tvDistance.setText(String.format(UserViewHelper.getStringRes(this, R.string.filter_distance), progress));

        // The region view is seeded with the saved country, state and city so a chosen region
        // shows on entry.
        LocationBean locationBean = new LocationBean();
        locationBean.setCountry(filter.getCountryId());
        locationBean.setCountry_name(filter.getCountryName());
        locationBean.setState(filter.getStateId());
        locationBean.setState_name(filter.getStateName());
        locationBean.setCity(filter.getCityId());
        locationBean.setCity_name(filter.getCityName());
        regionView.applyLocation(locationBean);
        regionView.setFilterMode(false);
        // The location type must be non-null, because a switch on a null String throws. Any code
        // other than "1", "2" or "4" leaves the mode views as the layout set them.
        switch (filter.getLocationType()) {
            case "1": {
                showAnyWhere();
                break;
            }
            case "4": {
                showDistance();
                break;
            }
            case "2": {
                showLiving();
                break;
            }
        }
        // Sort order is restored the same way as in the advanced filter: the shared sort-by
        // selection is set, then its display text is shown.
        mustacheManager.getSearchSortBy().selected = filter.getSortBy();
        btvSortBy.setContentText(mustacheManager.getSearchSortBy().getData(filter.getSortBy()));
    }
}
