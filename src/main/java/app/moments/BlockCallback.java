package app.moments;

import com.galbeto.misstravel.activity.DetailActivity;

import app.moments.event.MomentDeletedEvent;
import app.network.ApiCallback;
import app.user.BlockUserEvent;

public final class BlockCallback extends ApiCallback {

    public final DetailActivity activity;

    public BlockCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError() {
        this.activity.dismissProgress();
    }

    @Override
    public final void onSuccess(Object obj) {
        DetailActivity activity = this.activity;
        // Blocking also posts MomentDeletedEvent for this moment, so listeners of both events hear
        // of it before the screen closes.
        m7.b_2.b().e(new BlockUserEvent(activity.moment.getUserId(), true));
        m7.b_2.b().e(new MomentDeletedEvent(activity.momentId));
        activity.dismissProgress();
        activity.finish();
    }
}
