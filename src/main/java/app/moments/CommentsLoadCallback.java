/*
 * Appends the next page of comments for the detail screen. A non-empty page is added to the
 * moment's list and inserted into the recycler, sets load state 2 and advances currentPage. A null
 * or empty page sets load state 3. Errors and completion call the activity's refresh and
 * load-ending methods.
 */
package app.moments;

import com.galbeto.misstravel.activity.DetailActivity;
import com.galbeto.misstravel.bean.MomentsCommentsListBean;

import app.network.ApiCallback;

public final class CommentsLoadCallback extends ApiCallback {

    public final DetailActivity activity;

    public CommentsLoadCallback(DetailActivity activity) {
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
        MomentsCommentsListBean momentsCommentsListBean = (MomentsCommentsListBean) obj;
        DetailActivity activity = this.activity;
        if (momentsCommentsListBean != null && momentsCommentsListBean.getRecords() != null && momentsCommentsListBean.getRecords().size() > 0) {
            // Insertion starts one past the comment count because one row precedes the comments;
            // with 10 comments loaded, a 5-item page fills positions 11 to 15.
            int start = activity.moment.getComments().size() + 1;
            activity.moment.getComments().addAll(momentsCommentsListBean.getRecords());
            DetailActivity.getRecycler(activity).insertItems(start, momentsCommentsListBean.getRecords().size());
            DetailActivity.getRecycler(activity).setLoadState(2);
            // currentPage advances only on a non-empty page, so after an empty reply the next
            // request asks for the same page.
            activity.currentPage++;
            return;
        }
        DetailActivity.getRecycler(activity).setLoadState(3);
    }
}
