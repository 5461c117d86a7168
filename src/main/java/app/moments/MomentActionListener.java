/*
 * Click handler for actions on the detail screen, built with an action code. In each case it shows
 * progress, stores the request on the activity and enqueues it. A delete goes with a
 * DeleteCallback and a block goes with a BlockCallback; on success both callbacks hide the
 * progress and finish the screen.
 */
package app.moments;

import android.view.View;

import app.network.ApiClient;
import app.util.SingleEntry;

import com.galbeto.misstravel.activity.DetailActivity;

import java.util.HashMap;

public final class MomentActionListener implements View.OnClickListener {

    public final int action;

    public final DetailActivity activity;

    public MomentActionListener(DetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailActivity activity = this.activity;
        // 0 : suppression du moment ; sinon : blocage de son auteur.
        switch (this.action) {
            case 0: {
                activity.showProgress();
                String feedId = activity.momentId;
                // The delete endpoint takes a one-entry map with the key feedId, holding the
                // moment id.
                HashMap map = SingleEntry.map("feedId", feedId);
                (activity.deleteMomentCall = ApiClient.getApi().deleteMoment(map)).enqueue(new DeleteCallback(activity));
                return;
            }
            // The block request goes through getProfile with the author's id and true, so
            // activity.moment must already be loaded.
            default: {
                activity.showProgress();
                (activity.blockRequest = ApiClient.getProfile(activity.moment.getUserId(), true)).enqueue(new BlockCallback(activity));
                return;
            }
        }
    }
}
