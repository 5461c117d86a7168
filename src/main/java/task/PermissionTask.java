package task;

import androidx.core.view.r0_2;

import com.galbeto.tinder.activity.BaseActivity;

import callback.PermissionCallback;

/**
 * What runs once a permission asked by a screen is granted, by kind.
 * Kind 3: pick one picture from the gallery for the avatar (then crop and upload; r0_2 kind 1).
 */
public final class PermissionTask implements PermissionCallback {
    public final BaseActivity activity;
    public final int kind;

    public PermissionTask(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGranted() {
        switch (kind) {
            case 3:
                activity.openGallery(1, new r0_2(activity, 1));
                return;
            default:
        }
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void afterDenied() {
    }
}
