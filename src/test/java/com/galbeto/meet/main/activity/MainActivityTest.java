/*
 * Robolectric tests of the main screen's five tabs, its bottom menu, the notice poll and the
 * forced-update dialog, run against a backend started per test. In setUp, ann is added to the
 * server and logged in through the API, so each test starts the activity already signed in.
 * tearDown disconnects the chat socket before stopping the server. Taps go to views inside the
 * bottom menu popup's content view, and flings are raw touch sequences sent to the activity.
 */
package com.galbeto.meet.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.galbeto.match.fragment.CardFragment;
import com.galbeto.meet.R;
import com.galbeto.message.fragment.MessageFragment;
import com.galbeto.misstravel.fragment.TravelFragment;
import com.galbeto.seeking.fragment.SeekingFragment;
import com.galbeto.story.fragment.StoryFragment;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.dialog.ForceUpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiClient;
import app.testing.Backend;
import com.galbeto.message.service.IMessageService;
import o2.PollTask;
import server.BackendServer;
import server.Notices;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        server.addUser("ann@example.com", "secret1", "ann");
        logIn("ann@example.com");
    }

    /** Logs in as the app does: the user kept by App, the session token by ApiClient. */
    private static void logIn(String email) throws Exception {
        // The password is fixed at secret1, matching the password every addUser call in this class
        // sets.
        App.setUser(ApiClient.login(email, "secret1").execute().body().data);
    }

    @After
    public void tearDown() {
        IMessageService.getInstance().disconnect(); // the Message tab's chat socket, as a logout drops it
        server.stop();
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void tap(MainActivity activity, int id) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        // Menu items live in the popup's content view, not the activity's layout, so they are
        // looked up there.
        activity.bottomMenuPop.getContentView().findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Checks the activity's current tab name, then that the fragment holding that tag has the
     * expected class and is visible.
     */
    private static void assertTab(MainActivity activity, String tab, Class<? extends Fragment> fragment) {
        assertEquals(tab, activity.currentTab);
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tab);
        assertEquals(fragment, shown.getClass());
        assertTrue(shown.isVisible());
    }

    @Test
    public void theBottomMenuSwitchesBetweenTheFiveTabs() throws Exception {
        MainActivity activity = start();
        assertTab(activity, "Seeking", SeekingFragment.class);
        tap(activity, R.id.rlSpark);
        assertTab(activity, "Card", CardFragment.class);
        // Switching to Card leaves the Seeking fragment in place but hidden.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("Seeking").isVisible());
        tap(activity, R.id.rlMoment);
        assertTab(activity, "Travel", TravelFragment.class);
        tap(activity, R.id.rlMessage);
        assertTab(activity, "Message", MessageFragment.class);
        tap(activity, R.id.rlProfile);
        assertTab(activity, "Me", StoryFragment.class);
        tap(activity, R.id.rlBrowse);
        assertTab(activity, "Seeking", SeekingFragment.class);
    }

    @Test
    public void aFlingUpHidesTheMenuAndAFlingDownShowsIt() throws Exception {
        MainActivity activity = start();
        // The looper runs first so the menu popup has shown before its state is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.bottomMenuPop.isShowing());
        // 600 to 300 moves the finger up the screen, and 300 to 600 moves it down.
        fling(activity, 600, 300);
        assertFalse(activity.bottomMenuPop.isShowing());
        fling(activity, 300, 600);
        assertTrue(activity.bottomMenuPop.isShowing());
    }

    /**
     * Sends DOWN, MOVE at the midpoint and UP over 40 ms, all at x 100. For example, 600 to 300
     * passes through 450.
     */
    private static void fling(MainActivity activity, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewLikeOnTheServerShowsAsABadgeAfterAPoll() throws Exception {
        MainActivity activity = start();
        // Waits until the first notice call has been executed, then gives its answer time to
        // arrive, so the zero count is read after that answer.
        Backend.await(() -> activity.getNoticeCall() != null && activity.getNoticeCall().isExecuted());
        Thread.sleep(500); // the first poll's answer (nothing new) comes in
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, activity.bottomMenuPop.likedCount);

        // ann's id is read before logging in as bob, since App's user changes with each login.
        String ann = App.getUser().getUserId();
        server.addUser("bob@example.com", "secret1", "bob");
        logIn("bob@example.com");
        Map<String, Object> like = new HashMap<>();
        like.put("profId", ann);
        like.put("action", 1);
        // bob's like of ann, action 1, must be accepted with code 0.
        assertEquals(0, ApiClient.getApi().swipeCard(like).execute().body().code);
        // Logging back in as ann makes the next poll ask about her notices.
        logIn("ann@example.com");

        new PollTask(activity).run(); // the poll the timer runs every 5 minutes
        Backend.await(() -> activity.bottomMenuPop.likedCount == 1);
        // The poll updates both the menu badge and the count kept on App.
        assertEquals(1, App.instance.getNotice().getNewLikedCount());
    }

    @Test
    public void aForcedUpdateShowsItsDialog() throws Exception {
        // The release is put on the server before the activity starts, so the screen's first check
        // finds it.
        Notices.release(server, Integer.MAX_VALUE, "com.example.store");
        MainActivity activity = start();
        Dialog[] dialog = new Dialog[1];
        // The latest dialog is polled until it is the update dialog, and the array keeps it for
        // the asserts.
        Backend.await(() -> (dialog[0] = ShadowDialog.getLatestDialog()) instanceof ForceUpdateDialog);
        assertTrue(dialog[0].isShowing());
        assertEquals("Update required", ((android.widget.TextView) dialog[0].findViewById(R.id.tvTitle)).getText().toString());

        dialog[0].findViewById(R.id.btnContinue).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.store", store.getDataString());
        // Continue opens the market link for the package but leaves the dialog showing.
        assertTrue(dialog[0].isShowing());
    }

    @Test
    public void aForcedUpdateWithNoStoreAppKeepsItsDialog() throws Exception {
        Notices.release(server, Integer.MAX_VALUE, "com.example.store");
        MainActivity activity = start();
        Dialog[] dialog = new Dialog[1];
        Backend.await(() -> (dialog[0] = ShadowDialog.getLatestDialog()) instanceof ForceUpdateDialog);
        assertTrue(dialog[0].isShowing());

        // With activity checking on, Robolectric throws when an intent resolves to no activity.
        // After Continue, the dialog must still show and the main screen must not finish.
        shadowOf(App.instance).checkActivities(true); // no app on the device resolves the market link
        dialog[0].findViewById(R.id.btnContinue).performClick();
        assertTrue(dialog[0].isShowing());
        assertFalse(activity.isFinishing());
    }
}
