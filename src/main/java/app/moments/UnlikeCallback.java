/*
 * Reverses a like on the detail screen once the server accepts the unlike. It clears the liked
 * flag, lowers the count without going below zero and removes the current user from the likes
 * list. It then redraws the recycler and posts a MomentLikeEvent with the new count and flag 0.
 * onComplete does nothing.
 */
package app.moments;

import org.greenrobot.eventbus.EventBus;

import androidx.recyclerview.widget.RecyclerView;

import app.moments.event.MomentLikeEvent;
import app.network.ApiCallback;
import com.galbeto.misstravel.activity.DetailActivity;
import com.galbeto.misstravel.bean.MomentsBean;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import java.util.Iterator;
import java.util.List;

public final class UnlikeCallback extends ApiCallback {

    public final DetailActivity activity;

    public UnlikeCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object obj) {
        DetailActivity activity = this.activity;
        activity.moment.setLiked(false);
        MomentsBean momentsBean = activity.moment;
        // The clamp keeps a count that is already 0 at 0 instead of -1.
        momentsBean.setLikedCnt(Math.max(0, momentsBean.getLikedCnt() - 1));
        if (activity.moment.getLikes() != null) {
            List<UserBean> likes = activity.moment.getLikes();
            Iterator<UserBean> it = likes.iterator();
            // The loop stops right after the removal, so the iterator is never advanced over the
            // changed list; at most one matching entry is removed.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                UserBean next = it.next();
                // Entries are matched by user id, so any entry with the current user's id matches,
                // not only the object that LikeCallback inserts.
                if (next.getUserId().equals(App.getUser().getUserId())) {
                    likes.remove(next);
                    break;
                }
            }
        }
        RecyclerView.Adapter adapter = DetailActivity.getRecycler(activity).adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new MomentLikeEvent(activity.momentId, activity.moment.getLikedCnt(), 0));
    }
}
