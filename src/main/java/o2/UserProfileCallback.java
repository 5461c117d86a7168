package o2;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import org.greenrobot.eventbus.EventBus;

import app.network.ApiCallback;
import event.UserInfoEvent;

/**
 * Startup refresh of the signed-in user's profile: the fresh profile replaces the saved user and
 * the screens showing it are told (UserInfoEvent).
 */
public final class UserProfileCallback extends ApiCallback<UserBean> {

    @Override
    public void onSuccess(UserBean user) {
        if (user == null) {
            return;
        }
        App.setUser(user);
        EventBus.getDefault().post(new UserInfoEvent());
    }
}
