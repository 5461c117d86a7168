/*
 * Tests the moment detail screen under Robolectric, against a backend server seeded through
 * MomentUsers, where ann is logged in and bob is the other user. Each test writes moments, likes
 * and comments straight to the server with the Moments helpers. It then opens DetailActivity with
 * extra_moment_id, waits for the moment to load, and drives rows and dialogs through
 * MomentUsers.row and tapInDialog. Results are checked both in the activity's state and in the
 * server's stored counts, and the server is stopped after each test.
 */
package com.galbeto.misstravel.activity;

import static com.galbeto.misstravel.MomentUsers.row;
import static com.galbeto.misstravel.MomentUsers.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galbeto.misstravel.MomentUsers;
import com.galbeto.misstravel.R;
import com.galbeto.misstravel.fragment.TravelFragment;
import com.galbeto.tinder.bean.HttpResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;
import server.Moments;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private MomentUsers users;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        users = new MomentUsers();
        server = users.server;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the detail screen for the given feed id and returns only once activity.moment is
     * non-null, so callers can read the moment straight away.
     */
    private static DetailActivity open(String feedId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("extra_moment_id", feedId);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        Backend.await(() -> activity.moment != null);
        return activity;
    }

    /**
     * Reads an integer field, such as likedCnt or commentCnt, from the moment stored on the
     * server, so UI actions can be checked against backend state.
     */
    private int count(String feedId, String field) {
        return Moments.find(server, feedId).getIntValue(field);
    }

    @Test
    public void showsTheMomentWithItsFirstCommentsAndLikesThenMoreCommentsPageByPage() throws Exception {
        String feedId = Moments.post(server, users.annId, "my trip", null);
        Moments.like(server, users.bobId, feedId);
        // 25 comments are more than the first load returns. It shows 20 of them, newest first, so
        // index 0 holds "comment 25".
        for (int i = 1; i <= 25; i++) {
            Moments.comment(server, users.bobId, feedId, "comment " + i);
        }
        DetailActivity activity = open(feedId);
        assertEquals(20, activity.moment.getComments().size());
        assertEquals("comment 25", activity.moment.getComments().get(0).getCommentDesc());
        assertEquals(users.bobId, activity.moment.getLikes().get(0).getUserId());
        // Row 0 is the moment itself, and one like renders as "1 like".
        assertEquals("1 like", ((TextView) row(DetailActivity.getRecycler(activity), 0, R.id.tvLikeCount)).getText().toString());

        // Load-more fetches the remaining 5 comments, which puts the oldest, "comment 1", at index
        // 24. The recycler then holds 26 items: the moment row plus 25 comments.
        DetailActivity.getRecycler(activity).pull2RefreshListener.onLoadMore();
        Backend.await(() -> activity.moment.getComments().size() == 25);
        assertEquals("comment 1", activity.moment.getComments().get(24).getCommentDesc());
        assertEquals(26, DetailActivity.getRecycler(activity).getItemCount());
    }

    @Test
    public void aDeletedMomentShowsTheRefusalAndTheErrorView() throws Exception {
        // The test expects the server to treat id "404" as deleted. The screen shows the toast and
        // the error view and leaves moment null, so open() is not used, since it waits for a
        // moment to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("extra_moment_id", "404");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        Backend.await(() -> "This moment has been deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_error).getVisibility());
        assertNull(activity.moment);
    }

    @Test
    public void likesAndUnlikesTheMomentEachWayRound() throws Exception {
        String feedId = Moments.post(server, users.bobId, "bob's trip", null);
        DetailActivity activity = open(feedId);
        // Each tap on the like icon toggles the like. The first tap raises likedCnt on the server
        // from 0 to 1 with ann as the liker, and the second returns it to 0 with no likes.
        row(DetailActivity.getRecycler(activity), 0, R.id.ivLike).performClick();
        Backend.await(() -> activity.moment.isLiked());
        assertEquals(1, count(feedId, "likedCnt"));
        assertEquals(users.annId, activity.moment.getLikes().get(0).getUserId());

        row(DetailActivity.getRecycler(activity), 0, R.id.ivLike).performClick();
        Backend.await(() -> !activity.moment.isLiked());
        assertEquals(0, count(feedId, "likedCnt"));
        assertTrue(activity.moment.getLikes().isEmpty());
    }

    @Test
    public void anAddedThenDeletedCommentLeavesTheDetailAndTheFeedsCount() throws Exception {
        String feedId = Moments.post(server, users.bobId, "bob's trip", null);
        // The feed is opened first so that the test can check a comment made in the detail screen
        // also updates the feed's own moment object.
        TravelFragment feed = MomentUsers.feedOf(MomentUsers.openMain());
        Backend.await(() -> feed.moments.size() == 1);
        DetailActivity activity = open(feedId);

        DetailActivity.getCommentInput(activity).setText("Looks great");
        DetailActivity.getSubmitButton(activity).performClick();
        Backend.await(() -> activity.moment.getCommentCnt() == 1);
        assertEquals(1, count(feedId, "commentCnt"));
        assertEquals(1, feed.moments.get(0).getCommentCnt());
        // The new comment is row 1, directly below the moment row.
        assertEquals("Looks great", ((TextView) row(DetailActivity.getRecycler(activity), 1, R.id.tvComment)).getText().toString());

        // The more button opens a menu. The first tapInDialog picks Delete and the second confirms
        // it, after which the count is 0 on the server, in the detail and in the feed, and the
        // recycler holds only the moment row.
        row(DetailActivity.getRecycler(activity), 1, R.id.ib_comment_more).performClick();
        tapInDialog(activity.getString(R.string.label_delete));
        tapInDialog(activity.getString(R.string.label_delete)); // the confirmation
        Backend.await(() -> activity.moment.getComments().isEmpty());
        assertEquals(0, count(feedId, "commentCnt"));
        assertEquals(0, activity.moment.getCommentCnt());
        assertEquals(1, DetailActivity.getRecycler(activity).getItemCount());
        assertEquals(0, feed.moments.get(0).getCommentCnt());
    }

    @Test
    @Config(qualifiers = "h1200dp") // the three comments below the moment all on screen
    public void eachNewCommentShowsOnceAboveTheOlderOnes() throws Exception {
        String feedId = Moments.post(server, users.bobId, "bob's trip", null);
        Moments.comment(server, users.bobId, feedId, "Nice");
        DetailActivity activity = open(feedId);
        for (String text : new String[]{"Looks great", "Me too"}) {
            // Each round waits for the comment list to grow by one before the next submit. The
            // final order is therefore newest first: "Me too", "Looks great", then the seeded
            // "Nice".
            int before = activity.moment.getComments().size();
            Thread.sleep(450); // taps closer than 400 ms count as one
            DetailActivity.getCommentInput(activity).setText(text);
            DetailActivity.getSubmitButton(activity).performClick();
            Backend.await(() -> activity.moment.getComments().size() == before + 1);
        }
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) {
            // Rows 1 to 3 are the comments, because row 0 is the moment.
            shown[i] = ((TextView) row(DetailActivity.getRecycler(activity), i + 1, R.id.tvComment)).getText().toString();
        }
        assertEquals(Arrays.asList("Me too", "Looks great", "Nice"), Arrays.asList(shown));
    }

    @Test
    public void blockingACommenterDropsTheirComment() throws Exception {
        String feedId = Moments.post(server, users.annId, "my trip", null);
        // bob comments on ann's moment. Choosing block user from that comment's menu and
        // confirming removes the comment, leaving only the moment row.
        Moments.comment(server, users.bobId, feedId, "spam");
        DetailActivity activity = open(feedId);
        row(DetailActivity.getRecycler(activity), 1, R.id.ib_comment_more).performClick();
        tapInDialog(activity.getString(R.string.label_block_user));
        tapInDialog(activity.getString(R.string.label_block)); // the confirmation
        Backend.await(() -> activity.moment.getComments().isEmpty());
        assertEquals(1, DetailActivity.getRecycler(activity).getItemCount());
    }

    @Test
    public void onlyTheAuthorDeletesAMomentAndTheFeedDropsIt() throws Exception {
        String mine = Moments.post(server, users.annId, "mine", null);
        String bobs = Moments.post(server, users.bobId, "bob's", null);
        TravelFragment feed = MomentUsers.feedOf(MomentUsers.openMain());
        Backend.await(() -> feed.moments.size() == 2);

        // Calls deleteMoment directly, as ann, on bob's moment. The server answers code 1 with its
        // message, so the refusal comes from the backend and not only from the menu.
        Map<String, Object> params = new HashMap<>();
        params.put("feedId", bobs);
        HttpResult<Void> refused = ApiClient.getApi().deleteMoment(params).execute().body();
        assertEquals(1, refused.code);
        assertEquals("Only the author can delete this moment", refused.msg);
        DetailActivity others = open(bobs);
        // Another user's moment offers report user, block user and report moment, in that order.
        // The author's own moment offers only Delete.
        assertEquals(Arrays.asList(others.getString(R.string.label_report_user), others.getString(R.string.label_block_user),
                others.getString(R.string.label_report_moment)), others.menuItems);

        DetailActivity own = open(mine);
        assertEquals(Arrays.asList(own.getString(R.string.label_delete)), own.menuItems);
        // The right tool view opens the menu, followed by Delete and its confirmation. The
        // activity finishes, the server no longer finds the moment, and the feed opened earlier
        // drops to bob's single moment.
        own.rightToolView.performClick();
        tapInDialog(own.getString(R.string.label_delete));
        tapInDialog(own.getString(R.string.label_delete)); // the confirmation
        Backend.await(own::isFinishing);
        assertNull(Moments.find(server, mine));
        Backend.await(() -> feed.moments.size() == 1);
        assertEquals(bobs, feed.moments.get(0).getFeedId());
    }

    @Test
    public void theMoreMenuReportsOrBlocksAnotherUser() throws Exception {
        String bobs = Moments.post(server, users.bobId, "bob's", null);
        DetailActivity activity = open(bobs);
        // Report moment starts the report screen with REPORT_TYPE 2 and the feed id as
        // TIMELINE_ID.
        activity.rightToolView.performClick();
        tapInDialog(activity.getString(R.string.label_report_moment));
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, report.getIntExtra("REPORT_TYPE", 0));
        assertEquals(bobs, report.getStringExtra("TIMELINE_ID"));

        // Blocking bob finishes the detail screen. The first page of getMomentsList is then empty,
        // since bob's moment was the only one.
        activity.rightToolView.performClick();
        tapInDialog(activity.getString(R.string.label_block_user));
        tapInDialog(activity.getString(R.string.label_block)); // the confirmation
        Backend.await(activity::isFinishing);
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", 1);
        assertTrue(ApiClient.getApi().getMomentsList(params).execute().body().data.getRecords().isEmpty());
    }
}
