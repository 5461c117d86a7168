/*
 * Click handler that opens the profile of the UserBean given at construction, passing its id and
 * username to the Router singleton.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import com.galbeto.tinder.bean.UserBean;

import router.Router;

public final class UserBeanChatClickListener implements View.OnClickListener {
    public final Context context;
    public final UserBean user;

    public UserBeanChatClickListener(Context context, UserBean userBean) {
        this.context = context;
        this.user = userBean;
    }

    @Override
    public final void onClick(View view) {
        Router router = Router.getInstance();
        // Id and username are read from the stored bean at click time, so later changes to that
        // bean are reflected.
        UserBean userBean = this.user;
        router.openUserProfile(this.context, userBean.getUserId(), userBean.getUsername());
    }
}
