/*
 * A TimerTask that fetches the notice counters and publishes them app-wide. Each run stores its
 * call on the activity before enqueuing it. On success it copies every counter into the shared App
 * NoticeBean, then posts RedPointEvent and MessageRedPointEvent so the badge views re-read it.
 */
package o2;

import com.galbeto.meet.main.activity.MainParentActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.NoticeBean;

import org.greenrobot.eventbus.EventBus;

import java.util.TimerTask;

import app.network.ApiCallback;
import app.network.ApiClient;
import event.MessageRedPointEvent;
import event.RedPointEvent;

/**
 * Five-minute poll of the notice counters (getNotice): the counters are copied into App's
 * NoticeBean and the badges are redrawn.
 */
public final class PollTask extends TimerTask {
    public final MainParentActivity activity;

    public PollTask(MainParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The call is kept on the activity, which reads it back through getNoticeCall; each run
        // replaces the previous one.
        activity.setNoticeCall(ApiClient.getApi().getNotice());
        activity.getNoticeCall().enqueue(new ApiCallback<NoticeBean>() {
            @Override
            public void onSuccess(NoticeBean data) {
                // A null body leaves the old counters in place and posts no events.
                if (data == null) {
                    return;
                }
                // The fields are copied into the existing shared instance rather than replacing
                // it, so every holder of App's NoticeBean sees the new values.
                NoticeBean notice = App.instance.getNotice();
                notice.setNewLikedMe(data.getNewLikedMe());
                notice.setNewMatched(data.getNewMatched());
                notice.setNewMessage(data.getNewMessage());
                notice.setNewVisitedMe(data.getNewVisitedMe());
                notice.setNewFeedLike(data.getNewFeedLike());
                notice.setNewFeedComment(data.getNewFeedComment());
                notice.setNewRequestPrivatePhoto(data.getNewRequestPrivatePhoto());
                notice.setTotalFeedLike(data.getTotalFeedLike());
                notice.setTotalFeedComment(data.getTotalFeedComment());
                notice.setTotalLikedMe(data.getTotalLikedMe());
                notice.setTotalLiked(data.getTotalLiked());
                notice.setTotalVisitedMe(data.getTotalVisitedMe());
                // The events are posted only after all twelve counters are set, so a subscriber
                // reading the bean on these events sees every counter updated.
                EventBus.getDefault().post(new RedPointEvent());
                EventBus.getDefault().post(new MessageRedPointEvent());
            }
        });
    }
}
