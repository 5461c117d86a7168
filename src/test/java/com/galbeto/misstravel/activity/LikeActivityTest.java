/*
 * Tests the likers list under Robolectric. A third user, carol, is added, and bob then carol like
 * ann's moment. LikeActivity, opened with that moment id, must list carol first as the newer like.
 * Tapping bob's row must open his profile.
 */
package com.galbeto.misstravel.activity;

import static com.galbeto.misstravel.MomentUsers.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galbeto.misstravel.MomentUsers;
import com.galbeto.misstravel.R;
import com.galbeto.story.activity.StoryActivity;
import com.galbeto.tinder.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.testing.Backend;
import server.BackendServer;
import server.Moments;

@RunWith(RobolectricTestRunner.class)
public class LikeActivityTest {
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

    @Test
    public void listsTheLikersNewestFirstAndOpensTheirProfiles() throws Exception {
        // carol exists only on the server and never logs in; she only supplies a second, later
        // like.
        String carol = server.addUser("carol@example.com", "secret1", "carol").getString("userId");
        String feedId = Moments.post(server, users.annId, "my trip", null);
        Moments.like(server, users.bobId, feedId);
        Moments.like(server, carol, feedId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LikeActivity.class).putExtra("extra_moment_id", feedId);
        LikeActivity activity = Robolectric.buildActivity(LikeActivity.class, intent).setup().get();
        Backend.await(() -> activity.likes.size() == 2);
        assertEquals(carol, ((UserBean) activity.likes.get(0)).getUserId());
        assertEquals(users.bobId, ((UserBean) activity.likes.get(1)).getUserId());

        // Position 1 is bob, so the started StoryActivity intent must carry his id as
        // extra_user_id.
        row(LikeActivity.getRecycler(activity), 1, R.id.ll_like_item).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(users.bobId, profile.getStringExtra("extra_user_id"));
    }
}
