/*
 * Robolectric tests of the moments feed fragment, run against a local backend server. Each test
 * seeds moments on the server, opens the main screen and checks what the feed does: how it loads
 * and pages, how likes toggle, which screen each tap opens, and how a saved filter reloads it.
 * Every test gets a fresh MomentUsers fixture, whose server is stopped afterwards. Asynchronous
 * loads are waited on with Backend.await, which polls a condition. Started screens are read one at
 * a time, in order, from the shadow's queue of started intents.
 */
package com.galbeto.misstravel.fragment;

import static com.galbeto.misstravel.MomentUsers.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.misstravel.MomentUsers;
import com.galbeto.misstravel.R;
import com.galbeto.misstravel.activity.DetailActivity;
import com.galbeto.misstravel.activity.LikeActivity;
import com.galbeto.misstravel.activity.MomentNotificationActivity;
import com.galbeto.misstravel.activity.PostMomentsActivity;
import com.galbeto.story.activity.MomentsFilterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;
import server.Moments;

@RunWith(RobolectricTestRunner.class)
public class TravelFragmentTest {
    /**
     * Fixture created anew in setUp for each test; it supplies the server and the seeded user ids
     * such as bobId.
     */
    private MomentUsers users;
    /**
     * Same object as users.server, kept in its own field so tearDown can stop it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A new fixture per test, so no moments or likes carry over from an earlier test.
        users = new MomentUsers();
        server = users.server;
    }

    @After
    public void tearDown() {
        // @After runs whether the test passed or failed, so the server is stopped either way.
        server.stop();
    }

    /**
     * Takes one intent off the queue of intents the main activity started and returns its target
     * class name. If the intent has no component it returns the action, and it returns null once
     * the queue is empty. Calling it in a loop until null drops the intents started while the
     * screen opened, so the next call sees only what a tap starts.
     */
    private static String next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // For example, an explicit intent for DetailActivity gives DetailActivity's full class
        // name, and an intent built only from an action gives that action string.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void pagesThroughTheFeedAndLikesOnceFromTheRow() throws Exception {
        // Twenty-one moments is one more than the 20 the first page holds in the assertions below,
        // so page two carries exactly one moment.
        for (int i = 1; i <= 21; i++) {
            Moments.post(server, users.bobId, "moment " + i, null);
        }
        TravelFragment feed = MomentUsers.feedOf(MomentUsers.openMain());
        Backend.await(() -> feed.moments.size() == 20);
        // The feed is newest first: "moment 21", posted last, heads it.
        assertEquals("moment 21", feed.moments.get(0).getFeedDesc());
        // Calling the listener's onLoadMore directly asks for the next page without simulating a
        // scroll gesture.
        feed.mRecyclerView.pull2RefreshListener.onLoadMore();
        Backend.await(() -> feed.moments.size() == 21);
        // Page two is appended after the first 20, so the oldest moment lands at index 20.
        assertEquals("moment 1", feed.moments.get(20).getFeedDesc());

        String feedId = feed.moments.get(0).getFeedId();
        row(feed.mRecyclerView, 0, R.id.ivLike).performClick();
        Backend.await(() -> feed.moments.get(0).isLiked());
        // One like from the row's icon shows a count of "1".
        assertEquals("1", ((TextView) row(feed.mRecyclerView, 0, R.id.tvLikeCount)).getText().toString());
        // liking again changes nothing: a like counts once
        Map<String, Object> again = new HashMap<>();
        again.put("feedId", feedId);
        // The second like goes straight through the API, bypassing the UI. The server still
        // answers code 0, yet likedCnt stays at 1.
        assertEquals(0, ApiClient.getApi().likeMoment(again).execute().body().code);
        assertEquals(1, Moments.find(server, feedId).getIntValue("likedCnt"));

        // A second tap on the same icon takes the like back.
        row(feed.mRecyclerView, 0, R.id.ivLike).performClick();
        Backend.await(() -> !feed.moments.get(0).isLiked());
        // A count of zero is shown as an empty label, not "0".
        assertEquals("", ((TextView) row(feed.mRecyclerView, 0, R.id.tvLikeCount)).getText().toString());
        assertEquals(0, Moments.find(server, feedId).getIntValue("likedCnt"));
    }

    @Test
    public void theRowTheCountsAndTheTitleIconsOpenTheirPages() throws Exception {
        // The id is kept so the detail intent's extra can be checked against it.
        String feedId = Moments.post(server, users.bobId, "hello", null);
        MainActivity main = MomentUsers.openMain();
        TravelFragment feed = MomentUsers.feedOf(main);
        Backend.await(() -> feed.moments.size() == 1);
        while (next(main) != null) ;

        // Tapping the row itself opens the detail screen and passes the moment id as
        // "extra_moment_id".
        row(feed.mRecyclerView, 0, R.id.ll_RootView).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(feedId, detail.getStringExtra("extra_moment_id"));
        row(feed.mRecyclerView, 0, R.id.ivComment).performClick();
        assertEquals(DetailActivity.class.getName(), next(main));
        row(feed.mRecyclerView, 0, R.id.tvLikeCount).performClick();
        assertEquals(LikeActivity.class.getName(), next(main));
        // Each sleep spaces taps on different views more than 400 ms apart, the window within
        // which taps count as one.
        Thread.sleep(450);
        feed.getView().findViewById(R.id.ivFilter).performClick();
        assertEquals(MomentsFilterActivity.class.getName(), next(main));
        Thread.sleep(450);
        feed.getView().findViewById(R.id.ivRightTool).performClick();
        assertEquals(MomentNotificationActivity.class.getName(), next(main));
        // a second tap on the moments tab is the post entry
        Thread.sleep(450);
        // The moments tab lives in the main activity's bottom menu popup, so it is reached through
        // bottomMenuPop's content view.
        main.bottomMenuPop.getContentView().findViewById(com.galbeto.meet.R.id.rlMoment).performClick();
        assertEquals(PostMomentsActivity.class.getName(), next(main));
    }

    @Test
    public void anEmptyFeedOffersToPost() throws Exception {
        MainActivity main = MomentUsers.openMain();
        TravelFragment feed = MomentUsers.feedOf(main);
        // With no moments, the no-data panel becomes visible once the first load finishes.
        Backend.await(() -> feed.getView().findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        while (next(main) != null) ;
        Thread.sleep(450);
        // The empty panel's button leads to the post screen.
        feed.getView().findViewById(R.id.btn_empty).performClick();
        assertEquals(PostMomentsActivity.class.getName(), next(main));
    }

    @Test
    public void aSavedFilterReloadsTheFeed() throws Exception {
        Moments.post(server, users.bobId, "from bob", null);
        // Carol is the only user given gender "1", so she alone should match the filter set below.
        String carol = server.addUser("carol@example.com", "secret1", "carol").fluentPut("gender", "1").getString("userId");
        Moments.post(server, carol, "from carol", null);
        TravelFragment feed = MomentUsers.feedOf(MomentUsers.openMain());
        // Unfiltered, both users' moments appear.
        Backend.await(() -> feed.moments.size() == 2);

        // The filter screen is built on its own, not from the feed's filter icon. Its save still
        // reaches the feed that is already open, which then reloads.
        MomentsFilterActivity filter = Robolectric.buildActivity(MomentsFilterActivity.class).setup().get();
        filter.filter.setMatchGender("1"); // female
        // menuView is the filter screen's save action.
        filter.menuView.performClick();
        Backend.await(() -> feed.moments.size() == 1);
        assertEquals("from carol", feed.moments.get(0).getFeedDesc());
    }
}
