/*
 * Tests the profile screen StoryActivity as seen by another user. The tests cover the about rows
 * and region text, the link to moments, liking with the rating prompt, the more menu's block and
 * report options, and private-photo requests with a daily limit. setUp gives bea a filled-in
 * profile and photos. It also creates ann with every profile field set, so no completion prompt
 * interferes, and leaves ann signed in as the viewer. Reopening bea's profile after an action
 * gives the server's view of the connection, apart from the on-screen state of the first activity.
 */
package com.galbeto.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.misstravel.activity.UserMomentActivity;
import com.galbeto.misstravel.fragment.TravelFragment;
import com.galbeto.story.R;
import com.galbeto.story.StoryUsers;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.RequestPrivatePhotoCache;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.CompleteProfileDialog;
import com.galbeto.tinder.dialog.LimitRequestPrivatePhotoDialog;
import com.galbeto.tinder.dialog.RateUsStarDialog;
import com.galbeto.tinder.mustache.manager.MustacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.media.ACacheHelper;
import app.media.DateFormatter;
import app.media.SessionCache;
import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {
    private BackendServer server;
    private UserBean bea;
    /** Every profile a test opens, ended after it so its complete-profile prompt cannot reach the next test. */
    private final List<ActivityController<StoryActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        MustacheManager.instance = null; // a fresh start: no option list loaded yet
        // bea's details and photos are written while she is signed in, since these calls act on
        // the current session.
        bea = StoryUsers.signIn(server, "bea");
        Map<String, Object> about = new HashMap<>();
        about.put("about", "I like long walks");
        about.put("height", "170");
        about.put("body", "2");
        about.put("smoke", "1");
        Backend.ok(ApiClient.getApi().updateUser(about));
        StoryUsers.addPhoto(1);
        StoryUsers.addPhoto(2);
        // ann is created directly on the server, and her fields are filled in on the returned
        // object before she first signs in.
        JSONObject ann = server.addUser("ann@example.com", "secret1", "ann");
        // ann's own profile is complete, so that no complete-profile prompt comes over these screens
        for (String field : new String[]{"about", "kinkRole", "body", "height", "hair", "eyes", "faith", "qualification", "nation", "nature", "relation", "smoke", "alcohol", "pet", "haveKid"}) {
            ann.put(field, "1");
        }
        StoryUsers.signIn(server, "ann");
    }

    @After
    public void tearDown() {
        for (ActivityController<StoryActivity> controller : opened) {
            // Each opened profile is taken through pause, stop and destroy before the server
            // stops.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private StoryActivity open(UserBean user) throws Exception {
        Intent intent = new Intent(App.appContext, StoryActivity.class)
                .putExtra("extra_user_id", user.getUserId()).putExtra("extra_username", user.getUsername());
        ActivityController<StoryActivity> controller = Robolectric.buildActivity(StoryActivity.class, intent).setup();
        opened.add(controller);
        StoryActivity activity = controller.get();
        // Profile, connection and public photos load asynchronously; the test waits for all three
        // before it starts working with the screen.
        Backend.await(() -> activity.getUser() != null && activity.getUser().getConnection() != null
                && activity.getUser().getPhotos().getPublicAlbum().size() > 0);
        return activity;
    }

    private static void tap(View view) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        // Unlike the taps in the other tests, this one does not idle the looper, so callers wait
        // with Backend.await instead.
        view.performClick();
    }

    /**
     * Walks the view tree depth-first and collects the text of every TextView; group views are
     * searched recursively and other views are skipped.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void showsTheProfileWithItsAboutRowsAndItsPrivatePhotosBlurred() throws Exception {
        StoryActivity activity = open(bea);
        assertEquals("I like long walks", ((TextView) activity.findViewById(R.id.tvIntroduce)).getText().toString());
        List<String> about = new ArrayList<>();
        collectTexts(activity.findViewById(R.id.rlAbout), about);
        // containsAll ignores order and the row layout. Height 170 is shown as centimetres and as
        // feet and inches: 170 / 2.54 is about 66.9 inches, which rounds to 5'7". The failure
        // message lists every text found.
        assertTrue(about.toString(), about.containsAll(List.of("170 cm (5'7\")", "Athletic", "Never")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvRequestPrivate).getVisibility());
        assertEquals(1, activity.getPrivatePhotos().size());
        assertEquals("", activity.getPrivatePhotos().get(0).getUrl()); // the server withholds the address
        assertFalse(activity.getUser().getConnection().privateGranted());
    }

    @Test
    public void anIncompleteProfileIsAskedToCompleteItWhenOpeningAnotherOne() throws Exception {
        // cy is a new account with no about text or details, so cy's own profile is incomplete.
        StoryUsers.signIn(server, "cy"); // a new account: no about, no details
        StoryActivity activity = open(bea);
        Thread.sleep(1100); // the prompt comes after about a second
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof CompleteProfileDialog);
        // The dialog's button comes from the tinder module's resources, so its R class is named in
        // full.
        tap(ShadowDialog.getLatestDialog().findViewById(com.galbeto.tinder.R.id.btnComplete));
        assertEquals(CompleteInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheRegionByNameAndOpensTheMoments() throws Exception {
        StoryUsers.signIn(server, "bea");
        Map<String, Object> profile = new HashMap<>();
        profile.put("gender", "2");
        profile.put("countryId", "38"); // Canada, Ontario, Toronto in the app's geo database
        profile.put("stateId", "100057");
        profile.put("cityId", "500057");
        Backend.ok(ApiClient.getApi().updateProfile(profile));
        Map<String, Object> moment = new HashMap<>();
        moment.put("content", "A walk by the lake");
        Backend.ok(ApiClient.getApi().postMoment(moment));
        StoryUsers.signIn(server, "ann");

        StoryActivity activity = open(bea);
        // The header joins the gender and the place names from the ids set above.
        assertEquals("Male · Canada, Ontario, Toronto", ((TextView) activity.findViewById(R.id.tvRegion)).getText().toString());
        View row = activity.findViewById(R.id.llMoments);
        assertEquals(View.VISIBLE, row.getVisibility());
        tap(row);
        // The intent started by the moments row is built into the moments activity by hand,
        // because Robolectric does not launch it.
        UserMomentActivity moments = Robolectric.buildActivity(UserMomentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TravelFragment feed = (TravelFragment) moments.getSupportFragmentManager().findFragmentById(com.galbeto.misstravel.R.id.fl_root);
        Backend.await(() -> feed.moments.size() == 1);
        assertEquals("A walk by the lake", feed.moments.get(0).getFeedDesc());
    }

    @Test
    public void likesAndUnlikesAndAsksForARatingOnTheSecondLike() throws Exception {
        StoryActivity activity = open(bea);
        View like = activity.findViewById(R.id.iv_like);
        tap(like);
        Backend.await(like::isSelected);
        // The first like shows no rating prompt; the second like, after an unlike, does.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RateUsStarDialog);
        tap(like);
        Backend.await(() -> !like.isSelected());
        tap(like);
        Backend.await(like::isSelected);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsStarDialog);
        // A freshly opened profile reflects the server, so this shows the like was stored there
        // and not only on screen.
        assertTrue(open(bea).getUser().getConnection().isLiked()); // the server kept the like
    }

    @Test
    public void theMoreMenuBlocksAndOpensTheReport() throws Exception {
        StoryActivity activity = open(bea);
        // Option 1 blocks the user; the menu returned is already dismissed after the pick.
        assertFalse(pickFromMoreMenu(activity, 1).isShowing()); // a choice closes the menu
        Backend.await(() -> activity.getUser().getConnection().isBlocked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvBlockedTips).getVisibility());
        assertTrue(open(bea).getUser().getConnection().isBlocked());
        // Option 2 opens the report screen for the shown user, with the user id passed as an
        // extra.
        pickFromMoreMenu(activity, 2);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galbeto.meet.setting.activity.ReportActivity", report.getComponent().getClassName());
        assertEquals(bea.getUserId(), report.getStringExtra("extra_user_id"));
    }

    /** Picks the option at {@code position} of the More menu, and gives the menu back. */
    private static Dialog pickFromMoreMenu(StoryActivity activity, int position) throws InterruptedException {
        tap(activity.findViewById(R.id.iv_more));
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.rv_function);
        // Laying out the menu list by hand creates the row view holders that the lookup below
        // needs.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        tap(items.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_root));
        return menu;
    }

    @Test
    public void sendsAPrivatePhotoRequestCountedForTheDay() throws Exception {
        StoryActivity activity = open(bea);
        TextView request = activity.findViewById(R.id.tvRequestPrivate);
        tap(request);
        // The button's text changes once the request succeeds; contentEquals compares it with the
        // CharSequence that getText returns.
        Backend.await(() -> "REQUEST SENT".contentEquals(request.getText()));
        // The app keeps its own count of today's requests in SessionCache, separate from the
        // server.
        assertEquals(1, SessionCache.getPrivatePhotoRequestCache().getCount());
        assertTrue(open(bea).getUser().getConnection().isRequestSent());
    }

    @Test
    public void aNonMemberReachingTheDailyLimitGetsTheLimitDialog() throws Exception {
        // Pre-filling the cache with today's date, formatted by the same DateFormatter, and a
        // count already at DAY_LIMIT makes the next request the one over the limit.
        ACacheHelper.get(App.appContext).put("acache_key_request_private_photo_count_today",
                new RequestPrivatePhotoCache(DateFormatter.formatDate(System.currentTimeMillis()), RequestPrivatePhotoCache.DAY_LIMIT));
        StoryActivity activity = open(bea);
        tap(activity.findViewById(R.id.tvRequestPrivate));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LimitRequestPrivatePhotoDialog);
        // canRequest is still true on the server, so the limit dialog stopped the request before
        // any call was made.
        assertTrue(open(bea).getUser().getConnection().canRequest()); // nothing was sent
    }
}
