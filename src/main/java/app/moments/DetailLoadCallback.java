/*
 * Fills the detail screen once the moment has loaded. A non-null result becomes activity.moment.
 * It is then handed to the existing adapter, or to a new adapter that is attached to the recycler
 * with the activity as its listener. The code shows the toolbar actions and rebuilds the options
 * menu according to whether the current user owns the moment. It also decides whether comment
 * paging continues. A null result changes nothing, and errors and completion call the activity's
 * refresh and load-ending methods.
 */
package app.moments;

import android.view.View;

import com.galbeto.misstravel.R;
import com.galbeto.misstravel.activity.DetailActivity;
import com.galbeto.misstravel.adapter.MomentDetailAdapter;
import com.galbeto.misstravel.bean.MomentsBean;
import com.galbeto.tinder.application.App;

import app.media.UserViewHelper;
import app.network.ApiCallback;

public final class DetailLoadCallback extends ApiCallback {

    public final DetailActivity activity;

    public DetailLoadCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError() {
        this.activity.finishRefreshOrLoad();
    }

    @Override
    public final void onComplete() {
        this.activity.onRefreshDone();
    }

    @Override
    public final void onSuccess(Object obj) {
        MomentsBean momentsBean = (MomentsBean) obj;
        if (momentsBean != null) {
            DetailActivity activity = this.activity;
            DetailActivity.getProgressView(activity).showContent();
            activity.moment = momentsBean;
            // On a reload the existing adapter is kept and only its data is swapped; only the
            // first load creates and attaches an adapter.
            MomentDetailAdapter momentDetailAdapter = activity.commentAdapter;
            if (momentDetailAdapter != null) {
                momentDetailAdapter.momentsBean = momentsBean;
                activity.commentAdapter.notifyDataSetChanged();
            } else {
                activity.commentAdapter = new MomentDetailAdapter(activity.context, momentsBean);
                activity.commentAdapter.listener = activity;
                DetailActivity.getRecycler(activity).setAdapter(activity.commentAdapter);
            }
            activity.rightToolView.setVisibility(View.VISIBLE);
            activity.rightToolWordView.setVisibility(View.VISIBLE);
            // The menu is cleared first so that repeated loads do not duplicate entries. The owner
            // gets only delete; anyone else gets report user, block user and report moment, in
            // that order.
            activity.menuItems.clear();
            if (activity.moment.getUserId().equals(App.getUser().getUserId())) {
                activity.menuItems.add(UserViewHelper.getStringRes(activity, R.string.label_delete));
            } else {
                activity.menuItems.add(UserViewHelper.getStringRes(activity, R.string.label_report_user));
                activity.menuItems.add(UserViewHelper.getStringRes(activity, R.string.label_block_user));
                activity.menuItems.add(UserViewHelper.getStringRes(activity, R.string.label_report_moment));
            }
            // getComments() is used without a null check here. An empty list sets load state 3;
            // otherwise the comments that come with the detail count as the first page and
            // currentPage moves on.
            if (activity.moment.getComments().isEmpty()) {
                DetailActivity.getRecycler(activity).setLoadState(3);
            } else {
                activity.currentPage++;
            }
        }
    }
}
