/*
 * Tests UserMomentActivity, which hosts a feed fragment in fl_root for the user named in its
 * intent. setUp posts one moment by bob and one by ann, so each feed must show only its own user's
 * moment. For another user the title is "<name>'s moments". For the logged-in ann it is
 * label_mymoments, and her right tool view starts PostMomentsActivity.
 */
package com.galbeto.misstravel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galbeto.misstravel.MomentUsers;
import com.galbeto.misstravel.R;
import com.galbeto.misstravel.fragment.TravelFragment;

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
public class UserMomentActivityTest {
    private MomentUsers users;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        users = new MomentUsers();
        server = users.server;
        // One moment per user, so a feed that ignored the user id would show 2 instead of 1.
        Moments.post(server, users.bobId, "bob's moment", null);
        Moments.post(server, users.annId, "ann's moment", null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Passes the user id and the username, which the screen uses to build the title for another
     * user.
     */
    private static UserMomentActivity open(String userId, String username) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserMomentActivity.class)
                .putExtra("extra_user_id", userId).putExtra("extra_username", username);
        return Robolectric.buildActivity(UserMomentActivity.class, intent).setup().get();
    }

    @Test
    public void hostsTheFeedOfAnotherUserUnderTheirName() throws Exception {
        UserMomentActivity activity = open(users.bobId, "bob");
        // The username "bob" gives the title "bob's moments".
        assertEquals("bob's moments", activity.titleView.getText().toString());
        TravelFragment feed = (TravelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_root);
        Backend.await(() -> feed.moments.size() == 1);
        assertEquals("bob's moment", feed.moments.get(0).getFeedDesc());
    }

    @Test
    public void theOwnerSeesMyMomentsAndThePostIcon() throws Exception {
        UserMomentActivity activity = open(users.annId, "ann");
        assertEquals(activity.getString(R.string.label_mymoments), activity.titleView.getText().toString());
        TravelFragment feed = (TravelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_root);
        Backend.await(() -> feed.moments.size() == 1);
        assertEquals("ann's moment", feed.moments.get(0).getFeedDesc());
        // Only the owner's screen is expected to offer posting, so the tap must start
        // PostMomentsActivity.
        activity.rightToolView.performClick();
        assertEquals(PostMomentsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
