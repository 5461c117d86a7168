/*
 * Handles the register call's answer. On a user it saves the user, starts a background prefetch,
 * stores the email and password taken from RegisterSession, and replaces the task with
 * MainActivity. onComplete hides the progress.
 */
package registration;

import android.content.Intent;

import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.meet.register.activity.RegisterActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import app.media.ACacheHelper;
import app.media.SessionCache;
import app.network.ApiCallback;
import app.network.PrefetchTask;
import session.RegisterSession;

/**
 * Answer of register: the new account is signed in the way LoginActivity signs in (user saved,
 * prefetch started, email and password remembered) and the main screen opens.
 */
public final class RegisterCallback extends ApiCallback<UserBean> {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserBean user) {
        // A null user skips sign-in and leaves the register screen showing.
        if (user == null) {
            return;
        }
        // The credentials come from the register form held in RegisterSession, not from the
        // response.
        String email = RegisterSession.Holder.INSTANCE.getRegisterBean().getEmail();
        String password = RegisterSession.Holder.INSTANCE.getRegisterBean().getPassword();
        App.setUser(user);
        new Thread(new PrefetchTask(0)).start();
        SessionCache.saveUserEmail(email);
        ACacheHelper.get(App.appContext).put("acache_user_password", password);
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes the register screens from the back stack, so Back from
        // the main screen does not return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onComplete() {
        activity.dismissProgress();
    }
}
