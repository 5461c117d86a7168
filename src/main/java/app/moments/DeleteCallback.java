/*
 * Finishes the delete-moment request from the detail screen. On success it posts a
 * MomentDeletedEvent with the moment id over EventBus and closes the screen. onComplete hides the
 * progress indicator; errors are ignored and leave the screen open.
 */
package app.moments;

import org.greenrobot.eventbus.EventBus;

import com.galbeto.misstravel.activity.DetailActivity;

import app.moments.event.MomentDeletedEvent;
import app.network.ApiCallback;

public final class DeleteCallback extends ApiCallback {

    public final DetailActivity activity;

    public DeleteCallback(DetailActivity activity) {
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
        EventBus.getDefault().post(new MomentDeletedEvent(activity.momentId));
        activity.dismissProgress();
        activity.finish();
    }
}
