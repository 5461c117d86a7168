/*
 * Handles the reply to a like or pass request. After a successful like, it opens the match dialog
 * if the swiped user has already liked the current user. Failures are ignored.
 */
package app.card;

import com.galbeto.match.R;
import com.galbeto.match.fragment.CardFragment;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.SwipeMatchDialog;

import app.media.UserViewHelper;
import app.network.ApiCallback;

public final class MatchCallback extends ApiCallback<Void> {

    public final CardFragment fragment;
    public final boolean liked;
    public final UserBean user;

    public MatchCallback(CardFragment fragment, boolean liked, UserBean user) {
        this.fragment = fragment;
        this.liked = liked;
        this.user = user;
    }

    @Override
    public void onSuccess(Void data) {
        // Both conditions are needed, so a pass, or a like that is not yet returned, ends
        // silently. The dialog's cancel button is labelled from a string resource.
        if (liked && user.getConnection().isLikedMe()) {
            SwipeMatchDialog dialog = new SwipeMatchDialog(fragment.context, user);
            dialog.setCancelText(UserViewHelper.getStringRes(fragment.context, R.string.continue_to_flirt));
            dialog.show();
        }
    }

    @Override
    public void onError() {

    }
}
