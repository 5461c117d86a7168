package task;

import com.galbeto.tinder.activity.BaseActivity;

import callback.MergedCallbacks;
import callback.PermissionCallback;

/**
 * What runs once a permission asked by a screen is granted, by kind.
 * Kind 3: pick one picture from the gallery for the avatar (then crop and upload; MergedCallbacks kind 1).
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
                activity.openGallery(1, new MergedCallbacks(activity, 1));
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
