package o2;

import com.galbeto.tinder.activity.BaseActivity;

import callback.PermissionCallback;

/**
 * Answer of the POST_NOTIFICATIONS request made at startup: whatever the answer, the location
 * permission is asked next (older Android versions ask for it directly).
 */
public final class NotificationPermissionCallback implements PermissionCallback {
    public final BaseActivity activity;

    public NotificationPermissionCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.requestLocationPermission();
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void afterDenied() {
        activity.requestLocationPermission();
    }
}
