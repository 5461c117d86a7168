package o2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galbeto.tinder.bean.ForceUpdateBean;
import com.galbeto.tinder.dialog.CustomAlertDialog;

import app.network.ApiCallback;

/**
 * Answer of the startup version check: when the server demands an update, a dialog that cannot be
 * dismissed sends the user to the app's store page.
 */
public final class VersionCheckCallback extends ApiCallback<ForceUpdateBean> {
    public final Activity activity;

    public VersionCheckCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ForceUpdateBean bean) {
        if (bean == null || !Boolean.TRUE.equals(bean.getNeedForceUpdate()) || activity.isFinishing()) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.build();
        dialog.dialog.setCancelable(false);
        if (!TextUtils.isEmpty(bean.getTipTitle())) {
            dialog.setTitle(bean.getTipTitle());
        }
        if (!TextUtils.isEmpty(bean.getTipContent())) {
            dialog.setMessage(bean.getTipContent());
        }
        String button = TextUtils.isEmpty(bean.getTipButton()) ? activity.getString(android.R.string.ok) : bean.getTipButton();
        dialog.setPositiveButton(button, v -> {
            String pkg = activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
            }
            activity.finish();
        });
        dialog.show();
    }
}
