package o2;

import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.bean.ForceUpdateBean;
import com.galbeto.tinder.dialog.ForceUpdateDialog;

import app.network.ApiCallback;

/**
 * Answer of the startup version check: when the server demands an update, ForceUpdateDialog (which
 * cannot be dismissed) sends the user to the app's store page.
 */
public final class VersionCheckCallback extends ApiCallback<ForceUpdateBean> {
    public final BaseActivity activity;

    public VersionCheckCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ForceUpdateBean bean) {
        if (bean == null || !Boolean.TRUE.equals(bean.getNeedForceUpdate()) || activity.isFinishing()) {
            return;
        }
        new ForceUpdateDialog(activity, bean).show();
    }
}
