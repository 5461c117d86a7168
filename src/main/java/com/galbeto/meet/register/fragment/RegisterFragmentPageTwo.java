/*
 * Collects the user's country, state and city on the second registration page, first trying the
 * device location. When the page becomes visible with no country, requestLocation checks the
 * network, then location services, then asks for location permissions; when granted, a
 * LocationService is started with an EventDispatcher callback, and when denied the region chooser
 * opens for manual picking. Continue checks the chosen region against the state and city lists
 * RegionView holds, then writes the ids into the shared register session before calling the
 * next-step listener. onDestroy unregisters the location watcher's receiver.
 */
package com.galbeto.meet.register.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.galbeto.meet.R;
import com.galbeto.meet.register.activity.RegisterActivity;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.LocationBean;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.fragment.BaseFragment;
import com.galbeto.tinder.manager.LocationService;
import com.galbeto.tinder.view.RegionView;

import app.event.EventDispatcher;
import com.galbeto.meet.register.activity.NextStepListener;
import session.RegisterSession;
import callback.PermissionCallback;
import app.media.GpsHelper;
import app.media.LocationStateWatcher;
import app.media.NoOpClickListener;
import app.media.OpenSettingsClickListener;
import app.media.UserViewHelper;
import app.util.AppHelper;

/**
 * RegisterFragmentPageTwo lets the user choose a region.
 *
 * @see RegionView
 */
public class RegisterFragmentPageTwo extends BaseFragment implements LocationStateWatcher.LocationStateListener, RegionView.ChooseListener {
    @BindView
    private RegionView regionView;
    /**
     * Set by the host through setOnClickNextListener. Continue saves the region but does not
     * advance when this is null.
     */
    public NextStepListener nextListener;
    /**
     * Created in initData. onDestroy unregisters its receiver and clears its context.
     */
    public LocationStateWatcher locationHelper;
    public boolean locationRequested;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_register_two, null);
    }

    @Override
    public final void initData() {
        regionView.setFilterMode(true);
        // The watcher gets this fragment as its LocationStateListener.
        locationHelper = new LocationStateWatcher(context, this);
        regionView.setFilterMode(true);
    }

    @Override
    public final void bindListeners() {
        // Lets RegionView hand its chooser intent back through onLocationChosen.
        regionView.setPage2ChooseLocationListener(this);
    }

    /**
     * ViewPager2 resumes only the current page, so this runs when the page is shown.
     */
    @Override
    public final void onVisible() {
        // Location is requested each time the page shows until a country is set, so a user who
        // already picked a region is not asked again.
        if (regionView.getLocationBean() == null || TextUtils.isEmpty(regionView.getLocationBean().getCountry())) {
            requestLocation();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result code and data to RegionView; the request code is not passed on.
        regionView.onActivityResult(resultCode, data);
    }

    public final void requestLocation() {
        Log.e("gps","register");
        final Context context = this.context;
        // check network state
        boolean netConnected = false;
        try {
            // Uses the application context for the system service. Any exception leaves
            // netConnected false, which is handled as offline.
            final ConnectivityManager connectivity = (ConnectivityManager) App.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo ni = connectivity.getActiveNetworkInfo();
                // Counts as connected only when there is an active network that reports both
                // isConnected and the CONNECTED state.
                netConnected = ni != null
                        && ni.isConnected()
                        && ni.getState() == NetworkInfo.State.CONNECTED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Checks run in order and stop at the first failure, so at most one dialog appears. Being
        // offline shows the settings dialog; otherwise, disabled location shows the GPS dialog.
        boolean abort = false;
        // is network connected
        if (!netConnected) {
            abort = true;
            final CustomAlertDialog dialog = new CustomAlertDialog(context);
            dialog.build();
            dialog.setMessage(UserViewHelper.getStringRes(context, com.galbeto.tinder.R.string.network_disconnected));
            dialog.dialog.setCanceledOnTouchOutside(false);
            dialog.setPositiveButton(com.galbeto.tinder.R.string.go_to_setting, new OpenSettingsClickListener(context));
            dialog.setNegativeButton(com.galbeto.tinder.R.string.label_cancel, new NoOpClickListener());
            dialog.show();
        }

        // is gps switch on
        if (!abort && !GpsHelper.isLocationEnabled()) {
            // The GPS dialog receives a runnable built with this fragment. Setting abort keeps the
            // permission request from running.
            GpsHelper.showGpsDisabledDialog(context, new RegionChooserRunnable(this, 7));
            abort = true;
        }

        // if network disconnected or gps disabled
        if (abort) {
            // Returning here requests neither permissions nor a location on this call. onVisible
            // tries again the next time the page is shown.
            return;
        }

        // request permission
        AppHelper.requestPermissions((BaseActivity) getActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                new PermissionCallback() {

                    @Override
                    public final void onGranted() {
                        // Any throwable from starting the location lookup is only printed, leaving
                        // the region empty until the user picks one.
                        try {
                            final LocationService locationManager = new LocationService();
                            locationManager.callback = new EventDispatcher(RegisterFragmentPageTwo.this, 4);
                            locationManager.locator.get();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void afterDenied() {
                    }

                    @Override
                    public final void onDenied() {
                        // Without permission, the chooser opens right away so the region can be
                        // picked by hand; afterDenied adds nothing more.
                        regionView.openChooser(-1);
                    }
                });
    }

    @Override
    public final void onLocationChosen(Intent data) {
        // Starts RegionView's chooser intent with request code 0. The result comes back through
        // onActivityResult.
        startActivityForResult(data, 0);
    }

    @OnClickEvent(ids = {"btnContinue"})
    public void onClickEvent(View v) {
        if (UserViewHelper.isDoubleClick()) {
            return;
        }

        if (v.getId() == R.id.btnContinue) {
            final LocationBean info = regionView.getLocationBean();
            boolean success = true;
            // A country name must be present. A null bean fails here, so the later checks, guarded
            // by success, never read a null info.
            if (info == null || TextUtils.isEmpty(info.getCountry_name())) {
                success = false;
                AppHelper.showToast(String.format(getString(R.string.tips_item_is_requested), getString(R.string.Country)));
            }
            if (success && (TextUtils.isEmpty(info.getState()))) {
                // An empty state passes only when RegionView lists no states. A states array of
                // length 0 gives success true, while any listed state leaves it false and shows
                // the toast.
                success = (regionView.states == null || regionView.states.length <= 0);
                if (!success) {
                    AppHelper.showToast(String.format(
                            getString(R.string.tips_item_is_requested),
                            getString(R.string.State))
                    );
                }
            }
            if (success && (TextUtils.isEmpty(info.getCity()))) {
                // The same rule applies to the city against RegionView's cities array.
                success = (regionView.cities == null || regionView.cities.length <= 0);
                if (!success) {
                    AppHelper.showToast(String.format(
                            getString(R.string.tips_item_is_requested),
                            getString(R.string.City))
                    );
                }
            }
            if (success) {
                // Ids are written only after all three checks pass, so a failed Continue leaves
                // the session unchanged.
                RegisterSession.Holder.INSTANCE.getRegisterBean().setCountryId(info.getCountry());
                RegisterSession.Holder.INSTANCE.getRegisterBean().setStateId(info.getState());
                RegisterSession.Holder.INSTANCE.getRegisterBean().setCityId(info.getCity());
                Log.e("location", info.toString());
                if (nextListener != null) {
                    nextListener.onNextStep();
                }
            }
        }
    }

    public void setOnClickNextListener(NextStepListener nextListener) {
        this.nextListener = nextListener;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered through the watcher's context before that context is
        // cleared, since unregistering needs it.
        LocationStateWatcher locationHelper = this.locationHelper;
        if (locationHelper != null) {
            LocationStateWatcher.ProviderChangeReceiver receiver = locationHelper.receiver;
            if (receiver != null) {
                locationHelper.context.unregisterReceiver(receiver);
            }
            if (locationHelper.context != null) {
                locationHelper.context = null;
            }
        }
    }

    // stores the located coordinates, or opens the region chooser when locating failed with code 2
    public static void onLocationResult(RegisterFragmentPageTwo fragment, int code, LocationBean bean) {
        // A null bean with any other code is ignored. A non-null bean only sets latitude and
        // longitude, leaving the region ids for Continue to write.
        if (bean == null) {
            if (code == 2) {
                fragment.regionView.openChooser(-1);
            }
        } else {
            RegisterSession.Holder.INSTANCE.getRegisterBean().setLatitude(bean.getGpsLat());
            RegisterSession.Holder.INSTANCE.getRegisterBean().setLongitude(bean.getGpsLon());
        }
    }

    public static void openRegionChooser(RegisterFragmentPageTwo fragment) {
        // Opens the chooser with -1, the same argument used after permission denial and a failed
        // location lookup.
        fragment.regionView.openChooser(-1);
    }
}
