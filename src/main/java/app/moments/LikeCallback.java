/*
 * Applies a successful like to the detail screen locally. It marks the moment as liked, raises the
 * like count and puts the current user at the front of the likes list. It then redraws the whole
 * recycler and posts a MomentLikeEvent with the new count and flag 1. onComplete does nothing.
 */
package app.moments;

import org.greenrobot.eventbus.EventBus;

import androidx.recyclerview.widget.RecyclerView;

import app.moments.event.MomentLikeEvent;
import app.network.ApiCallback;
import com.galbeto.misstravel.activity.DetailActivity;
import com.galbeto.misstravel.bean.MomentsBean;
import com.galbeto.tinder.application.App;

import java.util.ArrayList;

public final class LikeCallback extends ApiCallback {

    public final DetailActivity activity;

    public LikeCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object obj) {
        DetailActivity activity = this.activity;
        activity.moment.setLiked(true);
        MomentsBean momentsBean = activity.moment;
        // Math.max(0, ...) keeps the count at zero or above, the same clamp UnlikeCallback uses; a
        // count of 4 becomes 5.
        momentsBean.setLikedCnt(Math.max(0, momentsBean.getLikedCnt() + 1));
        if (activity.moment.getLikes() == null) {
            activity.moment.setLikes(new ArrayList());
        }
        // The likes list is created first if it is null; the current user object itself is
        // inserted at index 0.
        activity.moment.getLikes().add(0, App.getUser());
        RecyclerView.Adapter adapter = DetailActivity.getRecycler(activity).adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new MomentLikeEvent(activity.momentId, activity.moment.getLikedCnt(), 1));
    }
}
