/*
 * Base for the app's activities. onCreate reads intent extras and injects the layout and bound
 * views, then calls the title, content and listener hooks in that order before applying system UI
 * and orientation. It keeps a progress dialog that is created on first use. It routes permission
 * results for request code 1 to the stored PermissionCallback and starts a location lookup once
 * location permission is granted. It also opens the image picker and a 4:5 cropper with shared
 * styling.
 */
package com.galbeto.tinder.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.utils.ViewFinder;
import com.galbeto.tinder.bean.LocationBean;
import com.galbeto.tinder.dialog.CustomProgressDialog;
import com.galbeto.tinder.manager.LocationService;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.yalantis.ucrop.UCrop;

import app.media.DialogHelper;
import app.media.GpsHelper;
import app.media.PictureFileHooks;
import app.media.UserViewHelper;
import app.media.ViewInjector;
import app.util.AppHelper;
import app.event.EventDispatcher;

import java.io.File;
import java.util.ArrayList;

import callback.ImageEngineProvider;
import callback.PermissionCallback;
import callback.SelectionResultCallback;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    /**
     * context and host are both set to the activity itself in onCreate and are null before then,
     * so showProgress and startImageCrop must not run earlier.
     */
    public BaseActivity context;
    public BaseActivity host;
    /**
     * Null until the first showProgress call, which creates it; later calls reuse it, and
     * dismissProgress tolerates null.
     */
    public CustomProgressDialog progressDialog;

    /**
     * True only between onResume and onPause.
     */
    public boolean resumed;

    static {
        DEFAULT_VALUE = 0;
    }

    public void initListeners() {
    }

    public void onLocationLoaded(LocationBean locationBean) {
    }

    public void readIntentExtras() {
    }

    public final void dismissProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    public abstract void initContent();

    public abstract void initTitle();

    @Override
    public void onCreate(Bundle bundle) {
        // Extras are read before injection so the hooks can use them. Injection precedes initTitle
        // and initContent because subclasses such as LocationChooseActivity use their @BindView
        // fields there. initListeners runs last so that objects built in initContent, like that
        // class's adapter, already exist.
        super.onCreate(bundle);
        this.context = this;
        this.host = this;
        readIntentExtras();
        ViewInjector instance = ViewInjector.getInstance();
        instance.injectLayoutAndViews(this, new ViewFinder(this));
        initTitle();
        initContent();
        initListeners();
        setupSystemUi();
        // On API 26 the orientation is left unspecified; on every other level it is fixed to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDestroy() {
        // Closes any showing dialog before the activity is torn down.
        dismissProgress();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. An empty results array, which Android delivers when the
        // request is interrupted, is ignored.
        if (requestCode == 1 && grantResults.length > 0) {
            ArrayList deniedList = new ArrayList();
            ArrayList grantedList = new ArrayList();
            for (int index = 0; index < grantResults.length; index++) {
                int result = grantResults[index];
                String permission = permissions[index];
                // Any nonzero result counts as a denial, and a single denial makes the whole
                // request denied. For example, fine granted and coarse denied calls onDenied.
                if (result != 0) {
                    deniedList.add(permission);
                } else {
                    grantedList.add(permission);
                }
            }
            if (deniedList.isEmpty()) {
                PermissionCallback callback = this.permissionCallback;
                if (callback != null) {
                    callback.onGranted();
                }
            } else {
                // With no stored callback the results are dropped silently. Otherwise onDenied and
                // afterDenied run in that order.
                PermissionCallback permissionCallback = this.permissionCallback;
                if (permissionCallback != null) {
                    permissionCallback.onDenied();
                    this.permissionCallback.afterDenied();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
    }

    public void setupSystemUi() {
        Window window = getWindow();
        if (!(window == null || window.getDecorView() == null)) {
            View decorView = window.getDecorView();
            // The flags are written only when they differ from the decor view's current value.
            if (!(decorView == null || 13568 == decorView.getSystemUiVisibility())) {
                decorView.setSystemUiVisibility(13568);
            }
        }
        getWindow().setStatusBarColor(0);
    }

    /**
     * Consulted by onRequestPermissionsResult; set it before a request whose result should be
     * reported.
     */
    public PermissionCallback permissionCallback;


    public final void requestLocationPermission() {
        // With location services off, only the GPS dialog is shown, with a no-op action, and no
        // permission is requested.
        if (!GpsHelper.isLocationEnabled()) {
            GpsHelper.showGpsDisabledDialog(this.context, new EmptyRunnable());
        } else {
            AppHelper.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionCallback() {

                @Override
                public final void onGranted() {
                    BaseActivity activity = BaseActivity.this;
                    // The LocationService gets an EventDispatcher built from this activity and 10
                    // as its callback and is limited to GPS before locator.get() is called. Any
                    // throwable along the way is printed and swallowed.
                    try {
                        LocationService locationService = new LocationService();
                        locationService.callback = new EventDispatcher(activity, 10);
                        locationService.gpsOnly = true;
                        locationService.locator.get();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onDenied() {
                }

                @Override
                public final void afterDenied() {
                }
            });
        }
    }

    public final void showProgress() {
        // The dialog is created once and shown again on later calls.
        if (this.progressDialog == null) {
            this.progressDialog = DialogHelper.createProgressDialog(this.context);
        }
        this.progressDialog.show();
    }

    public final void startImageCrop(Uri uri) {
        // Each crop writes to a new cache file named with the current time in milliseconds, so
        // earlier outputs are not overwritten.
        Uri fromFile = Uri.fromFile(new File(getCacheDir(), "Image" + System.currentTimeMillis() + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(UserViewHelper.getColorRes(R.color.text_theme));
        options.setStatusBarColor(UserViewHelper.getColorRes(R.color.text_theme));
        options.setToolbarWidgetColor(UserViewHelper.getColorRes(R.color.white));
        options.setActiveControlsWidgetColor(UserViewHelper.getColorRes(R.color.text_theme));
        options.setRootViewBackgroundColor(UserViewHelper.getColorRes(R.color.text_theme));
        options.setDimmedLayerColor(UserViewHelper.getColorRes(R.color.activity_bg));
        options.setLogoColor(UserViewHelper.getColorRes(R.color.white));
        // The crop is locked to a 4:5 aspect ratio and launched from host, so the result comes
        // back to this activity.
        UCrop.of(uri, fromFile).withAspectRatio(4.0f, 5.0f).withOptions(options).start(this.host);
    }

    public final void openGallery(int maxSelectNum, SelectionResultCallback selectionResultCallback) {
        PictureSelectorStyle pictureSelectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(getColor(R.color.black));
        titleBarStyle.setTitleTextSize(16);
        titleBarStyle.setHideCancelButton(true);
        pictureSelectorStyle.setTitleBarStyle(titleBarStyle);
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.BLACK);
        bottomNavBarStyle.setBottomSelectNumTextColor(Color.WHITE);
        bottomNavBarStyle.setBottomEditorTextColor(Color.WHITE);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(Color.WHITE);
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.photo_select_bg);
        // This later call replaces the white select-count text colour set above, so the count text
        // uses the theme colour.
        bottomNavBarStyle.setBottomSelectNumTextColor(getColor(R.color.text_theme));
        pictureSelectorStyle.setBottomBarStyle(bottomNavBarStyle);
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectTextColor(Color.WHITE);
        selectMainStyle.setAdapterItemIncludeEdge(true);
        selectMainStyle.setAdapterItemSpacingSize(DensityUtil.dip2px(this, 5.0f));
        pictureSelectorStyle.setSelectMainStyle(selectMainStyle);
        PictureFileHooks sandboxFileEngine = new PictureFileHooks(3);
        // Only images are offered, up to maxSelectNum. GalleryResultCallback turns the picks into
        // URIs before selectionResultCallback receives them.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(maxSelectNum).setSelectorUIStyle(pictureSelectorStyle).setSandboxFileEngine(sandboxFileEngine).setImageEngine(ImageEngineProvider.ImageEngineHolder.instance).forResult(new GalleryResultCallback(selectionResultCallback));
    }
}
