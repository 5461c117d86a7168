/*
 * Click handler that opens the profile of the current App user through the Router, using the
 * context given at construction.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import router.Router;

public final class AppUserChatListener implements View.OnClickListener {
    public final Context context;

    public AppUserChatListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The user is looked up when the click happens, so a change of App user after construction
        // is picked up.
        UserBean userBean = App.getUser();
        Router router = Router.getInstance();
        Context context = this.context;
        String userId = userBean.getUserId();
        String username = userBean.getUsername();
        router.openUserProfile(context, userId, username);
    }
}
