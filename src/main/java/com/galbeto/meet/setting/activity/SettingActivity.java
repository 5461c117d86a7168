/*
 * Settings menu: shows the app version and sends each row tap, by view id, to its own screen, a
 * rate dialog, a sign-out confirmation or WebViewActivity. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy. While it is registered, any UserGoldEvent closes the
 * screen. onDestroy also cancels the request field when it is set.
 */
package com.galbeto.meet.setting.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.media.UserViewHelper;
import com.galbeto.meet.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.dialog.RateUsStarDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import event.UserGoldEvent;

import retrofit2.Call;

@BindLayout(layoutId = "activity_setting")
public class SettingActivity extends ToolbarActivity {

    @BindView
    private TextView tv_VersionName;

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_settings);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void initContent() {
        String versionName;
        try {
            // Reads versionName from this app's own package info; if the lookup throws
            // NameNotFoundException, "1.0" is shown instead.
            versionName = App.instance.getPackageManager().getPackageInfo(App.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "1.0";
        }

        // Label and version are joined with a space; for example, "Version" and "2.3" give
        // "Version 2.3".
        tv_VersionName.setText(UserViewHelper.getStringRes(this, R.string.label_version_name) + " " + versionName);
    }

    @OnClickEvent(ids = {
            "btvEmail",
            "btvUsername",
            "btvPassword",
            "btvDeleteAccount",
            "btvFeedback",
            "btvBlock",
            "btvPayment",
            "btvRateUs",
            "btvSignOut",
            "btvServiceAgreement",
            "btvPrivacyPolicy",
            "btvNotifications"
    })
    public void onClickEvent(View v) {
        // Ignores a rapid repeat tap, so one burst of taps starts only one screen or dialog.
        if (UserViewHelper.isDoubleClick()) return;
        int viewId = v.getId();
        if (viewId == R.id.btvEmail) {
            startActivity(new Intent(this, ChangeEmailActivity.class));
        } else if (viewId == R.id.btvUsername) {
            startActivity(new Intent(this, ChangeUsernameActivity.class));
        } else if (viewId == R.id.btvPassword) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else if (viewId == R.id.btvDeleteAccount) {
            startActivity(new Intent(this, DeleteAccountActivity.class));
        } else if (viewId == R.id.btvFeedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (viewId == R.id.btvBlock) {
            startActivity(new Intent(this, BlockMemberActivity.class));
        } else if (viewId == R.id.btvPayment) {
            startActivity(new Intent(this, PurchaseActivity.class));
        } else if (viewId == R.id.btvRateUs) {
            RateUsStarDialog starDialog = new RateUsStarDialog(context);
            starDialog.show();
        } else if (viewId == R.id.btvSignOut) {
            CustomAlertDialog dialog = new CustomAlertDialog(this);
            dialog.build();
            dialog.dialog.setCanceledOnTouchOutside(true);
            dialog.setMessage(R.string.tips_sign_out);
            // The listener gets the dialog as well as the activity, so it can act on both after
            // confirmation.
            dialog.setPositiveButton(R.string.label_sure, new SettingLogoutClickListener(this, dialog));
            dialog.setNegativeButton(R.string.label_cancel, null);
            dialog.show();
        } else if (viewId == R.id.btvServiceAgreement) {
            Intent intent = new Intent(this, WebViewActivity.class);
            // The extra's value chooses the page: 0 for the service agreement row, 1 for the
            // privacy policy row.
            intent.putExtra("extra_webview_type", 0);
            startActivity(intent);
        } else if (viewId == R.id.btvPrivacyPolicy) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("extra_webview_type", 1);
            startActivity(intent);
        } else if (viewId == R.id.btvNotifications) {
            startActivity(new Intent(this, NotificationsControlActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy; otherwise the default bus keeps a
        // reference to the destroyed activity and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (request != null) request.cancel();
    }

    @Subscribe
    public void onUserGoldServiceEvent(final UserGoldEvent pService) {
        finish();
    }

    public Call<HttpResult<Void>> request;
}
