package app.message;

import android.content.Context;
import android.view.View;

import com.galbeto.misstravel.adapter.MomentAdapter;
import com.galbeto.misstravel.bean.MomentsBean;
import com.galbeto.tinder.bean.UserBean;

import router.Router;

/**
 * Merged click listener: kind 1 opens the profile of a chat partner (first = Context,
 * second = UserBean); kind 2 opens the moment whose text was tapped in the feed
 * (first = MomentAdapter, second = MomentsBean).
 */
public final class OpenProfileOrMomentListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public OpenProfileOrMomentListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                UserBean user = (UserBean) second;
                Router.getInstance().openUserProfile((Context) first, user.getUserId(), user.getUsername());
                return;
            }
            default: {
                MomentAdapter adapter = (MomentAdapter) first;
                if (adapter.getListener() != null) {
                    adapter.getListener().onItemClick((MomentsBean) second);
                }
            }
        }
    }
}
