/*
 * Shows the user's purchase details. The user name and an app-name tip are filled in at once. The
 * payment history is fetched with getPaymentHistory and handled by PurchaseLoadCallback, which
 * receives this activity and can reach the subscription id, next-purchase and rate views through
 * the static getters. The progress view shows loading meanwhile, and its retry button sends the
 * same request again. The help and cancel rows open URIs taken from string resources, and
 * onDestroy cancels the pending history call.
 */
package com.galbeto.meet.setting.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.media.UserViewHelper;
import com.galbeto.meet.R;
import com.galbeto.meet.bean.PaymentHistoryBean;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.view.ProgressCombineView;
import callback.ProgressClickListener;
import app.network.ApiClient;

import retrofit2.Call;

@BindLayout(layoutId = "activity_payments_history")
public class PurchaseActivity extends ToolbarActivity {

    public static final int DefaultValue = 0x00;

    @BindView
    private ProgressCombineView progressCombineView;

    @BindView
    private TextView tvUserName;

    @BindView
    private TextView tvShowAs;

    @BindView
    private TextView tvPurchase;

    @BindView
    private TextView tvSubId;

    @BindView
    private TextView tvNextPurchase;

    @BindView
    private TextView tvRate;

    public Call<HttpResult<PaymentHistoryBean>> historyRequest;

    /**
     * These static getters let outside callbacks that hold the activity fill in the private views.
     */
    public static ProgressCombineView getProgressCombineView(PurchaseActivity activity) {
        return activity.progressCombineView;
    }

    public static TextView getTvSubId(PurchaseActivity activity) {
        return activity.tvSubId;
    }

    public static TextView getTvNextPurchase(PurchaseActivity activity) {
        return activity.tvNextPurchase;
    }

    public static TextView getTvRate(PurchaseActivity activity) {
        return activity.tvRate;
    }

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_purchases);
    }

    @Override
    public final void initContent() {
        progressCombineView.showLoading();

        // Assumes App.getUser() returns a user when this screen opens.
        tvUserName.setText(App.getUser().getUsername());
        // payment_show_tips is a format string whose placeholder is filled with the app_name
        // string.
        tvShowAs.setText(String.format(UserViewHelper.getStringRes(PurchaseActivity.this, R.string.payment_show_tips), UserViewHelper.getStringRes(PurchaseActivity.this, R.string.app_name)));

        historyRequest = ApiClient.getApi().getPaymentHistory();
        historyRequest.enqueue(new PurchaseLoadCallback(this));
    }

    @Override
    public final void initListeners() {
        progressCombineView.setEmptyButtonListener(new ProgressClickListener() {
            @Override
            public final void onEmptyClick(View view) {

            }

            @Override
            public final void onRetryClick(View view) {
                int defaultValue = PurchaseActivity.DefaultValue;
                // Reassigning keeps onDestroy cancelling the newest history call.
                historyRequest = ApiClient.getApi().getPaymentHistory();
                historyRequest.enqueue(new PurchaseLoadCallback(PurchaseActivity.this));
            }
        }, false);
    }

    @OnClickEvent(ids = {
            "tvHelp",
            "tvCancelPurchase"
    })
    public void onClickEvent(View v) {
        if (UserViewHelper.isDoubleClick()) return;
        int vid = v.getId();
        if (vid == R.id.tvHelp) {
            // The system picks an app that can view the URI; if no installed app can handle it,
            // startActivity throws ActivityNotFoundException.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(UserViewHelper.getStringRes(PurchaseActivity.this, R.string.google_play_store_subscription_help_path)));
            startActivity(intent);
        } else if (vid == R.id.tvCancelPurchase) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(UserViewHelper.getStringRes(PurchaseActivity.this, R.string.google_play_store_subscription_path)));
            startActivity(intent);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (historyRequest != null) historyRequest.cancel();
    }

}
