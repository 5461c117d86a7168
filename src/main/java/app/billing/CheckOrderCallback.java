package app.billing;

import com.android.billingclient.api.Purchase;
import com.galbeto.spoil.R;
import com.galbeto.spoil.activity.SuperPaymentActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import org.greenrobot.eventbus.EventBus;

import app.media.UserViewHelper;
import app.network.ApiCallback;
import app.util.AppHelper;
import event.UserGoldEvent;
import event.UserInfoEvent;

/**
 * The server's answer to checkOrder. Once the server accepts the purchase the user is a member:
 * the local user is updated and saved, the membership events go out and the paywall closes.
 */
public final class CheckOrderCallback extends ApiCallback<Void> {
    public final SuperPaymentActivity activity;
    public final Purchase purchase;

    public CheckOrderCallback(SuperPaymentActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onSuccess(Void data) {
        UserBean user = App.getUser();
        user.setMember(true);
        App.setUser(user);

        UserGoldEvent event = new UserGoldEvent();
        event.isMember = true;
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new UserInfoEvent());

        activity.finish();
    }

    @Override
    public void onError() {
        AppHelper.showToast(UserViewHelper.getStringRes(activity, R.string.payment_fail_2_pay));
    }

    @Override
    public void onComplete() {
        activity.dismissProgress();
    }
}
