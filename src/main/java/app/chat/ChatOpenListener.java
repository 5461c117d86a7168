/*
 * Click handler bound to one UserBean that opens that user's profile through the Router with the
 * stored context.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import com.galbeto.tinder.bean.UserBean;

import router.Router;

public final class ChatOpenListener implements View.OnClickListener {
    public final int type;
    public final Context context;
    public final UserBean user;

    public ChatOpenListener(Context context, UserBean userBean, int i) {
        this.type = i;
        this.context = context;
        this.user = userBean;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Context context = this.context;
        UserBean userBean = this.user;
        // Type 0 and every other type value run the same call, so the stored type does not change
        // the outcome.
        switch (i) {
            case 0:
                Router.getInstance().openUserProfile(context, userBean.getUserId(), userBean.getUsername());
                return;
            default:
                Router.getInstance().openUserProfile(context, userBean.getUserId(), userBean.getUsername());
                return;
        }
    }
}
