/*
 * Handles the result of the block-user request started from the moment detail screen. On success
 * it posts two EventBus events, one marking the author as blocked and one marking the moment as
 * deleted, then closes the screen. onComplete hides the progress indicator, and errors do nothing.
 */
package app.moments;

import org.greenrobot.eventbus.EventBus;

import com.galbeto.misstravel.activity.DetailActivity;

import app.moments.event.MomentDeletedEvent;
import app.network.ApiCallback;
import event.BlockUserEvent;

public final class BlockCallback extends ApiCallback {

    public final DetailActivity activity;

    public BlockCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onComplete() {
        this.activity.dismissProgress();
    }

    @Override
    public final void onSuccess(Object obj) {
        DetailActivity activity = this.activity;
        // The author id is read from activity.moment, so the detail must have loaded before this
        // runs.
        EventBus.getDefault().post(new BlockUserEvent(activity.moment.getUserId(), true));
        EventBus.getDefault().post(new MomentDeletedEvent(activity.momentId));
        activity.dismissProgress();
        activity.finish();
    }
}
