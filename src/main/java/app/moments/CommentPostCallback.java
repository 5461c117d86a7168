/*
 * Applies a posted comment to the detail screen locally instead of reloading it. The server's
 * reply supplies only the new comment id. The code clears the input, raises the comment count and
 * builds the comment from the current user and the sent text. It then puts that comment at the
 * front of the moment's list, updates the recycler and posts the new count over EventBus.
 * onComplete hides the progress indicator, and errors change nothing.
 */
package app.moments;

import org.greenrobot.eventbus.EventBus;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.misstravel.activity.DetailActivity;
import com.galbeto.misstravel.bean.MomentCommentBean;
import com.galbeto.misstravel.bean.MomentsBean;
import com.galbeto.tinder.application.App;

import java.util.ArrayList;

import app.moments.event.MomentCommentEvent;
import app.network.ApiCallback;

public final class CommentPostCallback extends ApiCallback {

    public final DetailActivity activity;
    public final String commentText;

    public CommentPostCallback(DetailActivity activity, String commentText) {
        this.activity = activity;
        this.commentText = commentText;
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
        // The payload is cast to String and used as the comment id; any other type throws
        // ClassCastException here.
        String commentId = (String) obj;
        DetailActivity activity = this.activity;
        DetailActivity.getCommentInput(activity).setText("");
        MomentsBean momentsBean = activity.moment;
        momentsBean.setCommentCnt(momentsBean.getCommentCnt() + 1);
        // The list can be null, so it is created before the add at index 0.
        if (activity.moment.getComments() == null) {
            activity.moment.setComments(new ArrayList());
        }
        MomentCommentBean momentCommentBean = new MomentCommentBean();
        momentCommentBean.setCommentId(commentId);
        momentCommentBean.setUserId(App.getUser().getUserId());
        momentCommentBean.setPortraitUrl(App.getUser().getPortraitUrl());
        momentCommentBean.setUsername(App.getUser().getUsername());
        momentCommentBean.setCommentDesc(this.commentText);
        activity.moment.getComments().add(0, momentCommentBean);
        RecyclerView.Adapter adapter = DetailActivity.getRecycler(activity).adapter;
        if (adapter != null) {
            // Comment index 0 sits at adapter position 1 because the recycler keeps one row ahead
            // of the comments, the same offset CommentsLoadCallback uses with size + 1.
            adapter.notifyItemInserted(1);
        }
        // After the add the list holds at least one comment, so this jumps to position 1, the new
        // comment; the 0 branch applies only to an empty list.
        DetailActivity.getRecycler(activity).jumpToPosition(activity.moment.getComments().size() <= 0 ? 0 : 1);
        EventBus.getDefault().post(new MomentCommentEvent(activity.momentId, activity.moment.getCommentCnt()));
    }
}
