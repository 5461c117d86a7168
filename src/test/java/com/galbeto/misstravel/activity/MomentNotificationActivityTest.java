package com.galbeto.misstravel.activity;

import static com.galbeto.misstravel.MomentUsers.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.misstravel.MomentUsers;
import com.galbeto.misstravel.R;
import com.galbeto.misstravel.adapter.MomentNotificationAdapter;
import com.galbeto.misstravel.bean.MomentNotificationBean;
import com.galbeto.misstravel.fragment.TravelFragment;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.NoticeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.testing.Backend;
import app.testing.Gallery;
import server.BackendServer;

/** The "Done when": ann posts a moment with a picture, bob likes and comments on it, ann is notified of both. */
@RunWith(RobolectricTestRunner.class)
public class MomentNotificationActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new MomentUsers().server;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static NoticeBean poll() throws Exception {
        return ApiClient.getApi().getNotice().execute().body().data;
    }

    @Test
    public void theAuthorSeesAnotherUsersLikeAndCommentAmongTheNewOnes() throws Exception {
        // ann posts a moment with a picture
        PostMomentsActivity post = Robolectric.buildActivity(PostMomentsActivity.class).setup().get();
        ((EditText) post.findViewById(R.id.etDesc)).setText("My trip");
        Gallery.open(post.findViewById(R.id.llUploadPhoto));
        Gallery.pick(post, Gallery.picture(post, "trip.jpg", 300, 400));
        Backend.await(() -> post.menuView.isEnabled());
        post.menuView.performClick();
        Backend.await(post::isFinishing);

        // bob sees it in his feed, likes it from the row and comments on it in the detail
        MomentUsers.logIn("bob@example.com");
        MainActivity main = MomentUsers.openMain();
        TravelFragment feed = MomentUsers.feedOf(main);
        Backend.await(() -> feed.moments.size() == 1);
        assertEquals("My trip", feed.moments.get(0).getFeedDesc());
        row(feed.recyclerView, 0, R.id.ivLike).performClick();
        Backend.await(() -> feed.moments.get(0).isLiked());
        while (shadowOf(main).getNextStartedActivity() != null) ;
        row(feed.recyclerView, 0, R.id.ll_RootView).performClick();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.await(() -> detail.moment != null);
        DetailActivity.getCommentInput(detail).setText("Nice!");
        DetailActivity.getSubmitButton(detail).performClick();
        Backend.await(() -> detail.moment.getCommentCnt() == 1);

        // ann is told of both: the notice counts, then the notification list
        MomentUsers.logIn("ann@example.com");
        NoticeBean notice = poll();
        assertEquals(1, notice.getNewFeedLike());
        assertEquals(1, notice.getNewFeedComment());
        App.instance.getNotice().setNewFeedLike(notice.getNewFeedLike());
        App.instance.getNotice().setNewFeedComment(notice.getNewFeedComment());
        MomentNotificationActivity activity = Robolectric.buildActivity(MomentNotificationActivity.class).setup().get();
        Backend.await(() -> activity.notifications.size() == 2);
        MomentNotificationBean comment = (MomentNotificationBean) activity.notifications.get(0);
        MomentNotificationBean like = (MomentNotificationBean) activity.notifications.get(1);
        assertEquals("Nice!", comment.getDesc());
        assertEquals("bob", like.getUsername());
        assertEquals("", like.getDesc());
        assertEquals(feed.moments.get(0).getFeedPhotos().get(0).getUrl(), like.getAttachUrl());
        assertEquals(2, ((MomentNotificationAdapter) MomentNotificationActivity.getRecycler(activity).adapter).highlightCount);
        // seen: the counts are back to 0 on both sides
        assertEquals(0, App.instance.getNotice().getNewTimeLineCount());
        assertEquals(0, poll().getNewFeedLike() + poll().getNewFeedComment());

        row(MomentNotificationActivity.getRecycler(activity), 0, R.id.ll_root).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(feed.moments.get(0).getFeedId(), opened.getStringExtra("extra_moment_id"));
    }
}
