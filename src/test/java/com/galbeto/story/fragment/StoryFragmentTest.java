/*
 * Robolectric tests of the Me tab on the main screen, run against a local backend server started
 * fresh for each test. setUp starts the server, adds ann with gender and region ids, signs her in,
 * builds MainActivity and taps the profile entry of its bottom menu so the fragment tagged "Me" is
 * shown; tearDown drops the chat socket and stops the server. One test has two other users visit
 * and like ann, runs one poll by hand and checks the three counters. The other checks her name and
 * region line and, through open(), which activity each entry starts.
 */
package com.galbeto.story.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.message.service.IMessageService;
import com.galbeto.story.R;
import com.galbeto.story.StoryUsers;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.mustache.manager.MustacheManager;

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
import o2.PollTask;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StoryFragmentTest {
    private BackendServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        MustacheManager.instance = null; // a fresh start: no option list loaded yet
        // These ids are what the second test expects to appear as "Canada, Manitoba, Winnipeg",
        // with gender "1" shown as Female.
        server.addUser("ann@example.com", "secret1", "ann").fluentPut("gender", "1")
                .fluentPut("countryId", "38").fluentPut("stateId", "100053").fluentPut("cityId", "500053");
        StoryUsers.signIn(server, "ann");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Spaces this tap past the 400 ms window that open() also respects, so the menu tap is not
        // merged with an earlier one.
        Thread.sleep(450);
        activity.bottomMenuPop.getContentView().findViewById(com.galbeto.meet.R.id.rlProfile).performClick();
        // Runs the queued main-looper work so the Me fragment is attached before any test looks it
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities(); // the main screen's own permission request
    }

    @After
    public void tearDown() {
        IMessageService.getInstance().disconnect();
        server.stop();
    }

    /**
     * Taps the view with this id inside the Me fragment and returns the intent of the activity it
     * started, or null if none; getNextStartedActivity takes that intent off the queue, so each
     * call sees only its own tap.
     */
    private Intent open(int id) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        // Needs setUp to have shown the fragment tagged "Me"; if it is not attached,
        // findFragmentByTag gives null and this line throws.
        activity.getSupportFragmentManager().findFragmentByTag("Me").getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The signed-in user likes {@code userId} from their profile, as StoryActivity sends it. */
    private static void like(String userId) throws Exception {
        Map<String, Object> like = new HashMap<>();
        like.put("action", 1);
        like.put("profId", userId);
        Backend.ok(ApiClient.getApi().like(like));
    }

    @Test
    public void theCountsAreTheLikesAndVisitsOthersMade() throws Exception {
        String ann = App.getUser().getUserId();
        // Worked counts: bob and cat each open ann's profile and like her, giving 2 visits and 2
        // likes of her, and ann then likes only bob, giving 1, so the view should show 2, 1 and 2.
        for (String other : new String[]{"bob", "cat"}) { // each visits and likes ann
            StoryUsers.signIn(server, other);
            Backend.ok(ApiClient.getUserProfile(ann));
            like(ann);
        }
        // Back as ann, so her like of bob and the poll below are made as her.
        StoryUsers.signIn(server, "ann");
        like(server.userByEmail("bob@example.com").getString("userId"));
        new PollTask(activity).run(); // the poll the timer runs every 5 minutes
        TextView likedMe = activity.findViewById(R.id.tvLikeMeCount);
        // The poll's answer reaches the views asynchronously; once this counter shows 2 the other
        // two are read directly.
        Backend.await(() -> "2".contentEquals(likedMe.getText()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvMyLikeCount)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvViewMeCount)).getText().toString());
    }

    @Test
    public void theMeTabShowsTheProfileAndOpensItsEntries() throws Exception {
        TextView name = activity.findViewById(R.id.tvUserName);
        Backend.await(() -> name.getText().toString().contains("ann"));
        assertEquals("Female \u00b7 Canada, Manitoba, Winnipeg", ((TextView) activity.findViewById(R.id.tvRegion)).getText().toString());
        // Each open() waits, taps and takes the next started intent, so the entries are checked in
        // turn with no intent left over from the previous one.
        assertEquals("com.galbeto.story.activity.AboutMeActivity", open(R.id.ivEditProfile).getComponent().getClassName());
        assertEquals("com.galbeto.story.activity.PhotoActivity", open(R.id.llUploadPhoto).getComponent().getClassName());
        assertEquals("com.galbeto.story.activity.VerifyPhotoActivity", open(R.id.llVerify).getComponent().getClassName());
        assertEquals("com.galbeto.story.activity.PremiumPrivilegesActivity", open(R.id.llPremiumRelationship).getComponent().getClassName());
        // For these three only the end of the class name is compared.
        assertTrue(open(R.id.ivSettings).getComponent().getClassName().endsWith(".SettingActivity"));
        assertTrue(open(R.id.flViewMe).getComponent().getClassName().endsWith(".VisitorActivity"));
        assertTrue(open(R.id.llMatches).getComponent().getClassName().endsWith(".MatchActivity"));
    }
}
