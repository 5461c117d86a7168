/*
 * Robolectric tests of the visitor screen, run against a backend started fresh for each test and
 * stopped in tearDown. In setUp, two users are registered and the second one fetches the first
 * one's profile, so the first user has one visitor when the screen opens. Each test sets or leaves
 * the member flag on the server's user record and then opens the screen as the first user through
 * openAsAnn. The tests then check whether the visitor's name shows and where a tap on the visitor
 * row leads.
 */
package com.galbeto.match.activity;

import static app.testing.Backend.ok;
import static com.galbeto.match.MatchUsers.register;
import static com.galbeto.match.MatchUsers.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galbeto.match.R;
import com.galbeto.spoil.activity.SpoilActivity;
import com.galbeto.story.activity.StoryActivity;
import com.galbeto.tinder.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VisitorActivityTest {
    private BackendServer server;
    private VisitorActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        UserBean ann = register("ann", "1", 28);
        register("bob", "2", 30);
        // The profile request is made while bob is signed in, so the view counts as bob's visit to
        // ann rather than ann's own.
        signIn("bob");
        ok(ApiClient.getUserProfile(ann.getUserId())); // bob views ann's profile
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Signs ann in before building the activity so the screen loads ann's visitors. It waits until
     * the list holds the one visitor from setUp, then drains the main looper so the row is bound
     * before its name view is looked up.
     */
    private TextView openAsAnn() throws Exception {
        signIn("ann");
        activity = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        Backend.await(() -> activity.visitors.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.tvUserName);
    }

    /**
     * Sleeps past the app's double-tap guard before clicking, then runs the main looper so
     * anything the click starts is recorded by the shadow activity.
     */
    private void tap(View view) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMemberSeesWhoViewedTheirProfileAndOpensIt() throws Exception {
        // The flag is written on the server record before openAsAnn signs in, so ann's session
        // carries membership.
        server.userByEmail("ann@example.com").put("member", true);
        TextView name = openAsAnn();
        assertEquals("bob", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        // A member is not offered the upgrade, so its button is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.btnUpgrade).getVisibility());
        tap(activity.findViewById(R.id.rl_like_item));
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("bob", profile.getStringExtra("extra_username"));
    }

    @Test
    public void aNonMemberSeesVisitorsHiddenAndIsOfferedTheUpgrade() throws Exception {
        TextView name = openAsAnn();
        // A non-member sees the row with the name invisible and the blur view over it instead.
        assertEquals(View.INVISIBLE, name.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_blur_name).getVisibility());
        tap(activity.findViewById(R.id.rl_like_item));
        Intent upgrade = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpoilActivity.class.getName(), upgrade.getComponent().getClassName());
        // The row tap and the upgrade button both start the upgrade screen with paymentFrom 3. The
        // 0 default makes a missing extra fail the assert.
        assertEquals(3, upgrade.getIntExtra("paymentFrom", 0));
        tap(activity.findViewById(R.id.btnUpgrade));
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("paymentFrom", 0));
    }
}
