/*
 * Robolectric tests of the swipe-card tab inside the main screen, run against a backend started
 * fresh for each test. Users are registered on the server and one is signed in. openCards then
 * rebuilds the main activity, switches to the card tab and waits until the fragment's viewState is
 * no longer 1. Cards are swiped by touch events on the top card's buttons, followed by drawn
 * frames so the fly-out runs its course. Shown dialogs are read from Robolectric's record of shown
 * dialogs, which keeps growing across one test. The tests cover matches, the spark guide, a filter
 * save cancelling an earlier fetch, the avatar upload card, and the swipe limit with its
 * countdown.
 */
package com.galbeto.match.fragment;

import static com.galbeto.match.MatchUsers.register;
import static com.galbeto.match.MatchUsers.signIn;
import static com.galbeto.match.MatchUsers.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.match.R;
import com.galbeto.match.bean.SparkBean;
import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.SearchFilterBean;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.SparkGuideDialog;
import com.galbeto.tinder.dialog.SwipeMatchDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.media.ACacheHelper;
import app.media.SessionCache;
import app.menu.ActionType;
import app.testing.Backend;
import app.testing.Gallery;
import event.FilterSaveEvent;
import retrofit2.Call;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CardFragmentTest {
    private BackendServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the card tab of a new main screen and waits for its cards (or their absence). */
    private CardFragment openCards() throws Exception {
        // At most one main screen is kept. An earlier one is paused, stopped and destroyed before
        // the next is built, so two main screens are never live at once within a test.
        if (main != null) {
            main.pause().stop().destroy();
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().switchTab(ActionType.CARD);
        shadowOf(Looper.getMainLooper()).idle();
        CardFragment fragment = (CardFragment) main.get().getSupportFragmentManager().findFragmentByTag("Card");
        // The fragment is found by its "Card" tag only after the looper has run the tab switch.
        // viewState leaves 1 once the fetch has answered, with cards or without.
        Backend.await(() -> fragment.viewState != 1);
        return fragment;
    }

    /**
     * Usernames in the fragment's current card order, so a test can compare the whole deck with
     * one List.of.
     */
    private static List<String> cardNames(CardFragment fragment) {
        List<String> names = new ArrayList<>();
        for (UserBean user : fragment.userList) {
            names.add(user.getUsername());
        }
        return names;
    }

    /** A finger's tap on the middle of {@code view}, dispatched from the window as the screen does. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates, found as its location plus half its size. For
        // example, a view 200 wide at x 40 gives x 140.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events are dispatched from the root view instead of calling performClick, so the
        // touch passes through every parent's touch handling as a real finger's would. The UP
        // event is stamped 50 ms after the DOWN event.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the top card, then lets the card fly out. */
    private static void tapTopCard(CardFragment fragment, int id) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        // The top card is the panel's last child, since later children draw above earlier ones.
        View top = fragment.cardSlidePanel.getChildAt(fragment.cardSlidePanel.getChildCount() - 1);
        touch(top.findViewById(id));
        // The card flies out over the frames drawn in the next second.
        View screen = fragment.getView();
        // The screen is drawn onto an off-screen bitmap after each 50 ms of looper time. Twenty
        // steps make the 1000 ms the fly-out needs.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.draw(frame);
        }
    }

    /**
     * Keeps only the recorded dialogs of the given type, cast to it, so a test can count or
     * inspect one kind of dialog.
     */
    private static <T extends Dialog> List<T> shown(Class<T> type) {
        List<T> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog)) {
                shown.add(type.cast(dialog));
            }
        }
        return shown;
    }

    @Test
    public void likingBackSomeoneWhoLikedYouGivesItsAMatchButAPassDoesNot() throws Exception {
        register("ann", "1", 28);
        UserBean bob = register("bob", "2", 30);
        register("carl", "2", 31);
        signIn("carl");
        // carl's swipe with action 1 is a like of bob, which bob later passes.
        swipe(bob, 1);

        signIn("ann");
        CardFragment cards = openCards();
        assertEquals(List.of("carl", "bob"), cardNames(cards)); // newest first
        // ann passes carl, the top card, then likes bob. No match dialog may follow because bob
        // has not liked her.
        tapTopCard(cards, R.id.ivPass);
        tapTopCard(cards, R.id.ivLike); // ann likes bob: bob has not liked her yet
        // The sleep and idle give a late match reply the time to show its dialog before the test
        // asserts that none showed.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(SwipeMatchDialog.class).isEmpty());

        signIn("bob");
        cards = openCards();
        assertEquals(List.of("carl", "ann"), cardNames(cards));
        tapTopCard(cards, R.id.ivPass); // carl liked bob, but a pass is no match
        tapTopCard(cards, R.id.ivLike);
        // The test waits for the first match dialog, then lets any second one land, so the count
        // of exactly one also rules out a dialog for the pass on carl.
        Backend.await(() -> !shown(SwipeMatchDialog.class).isEmpty());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown(SwipeMatchDialog.class).size());
        SwipeMatchDialog match = shown(SwipeMatchDialog.class).get(0);
        assertEquals("ann", match.matchedUser.getUsername());
        assertEquals("You and ann like each other",
                ((TextView) match.findViewById(com.galbeto.tinder.R.id.tv_match_title)).getText().toString());
    }

    @Test
    public void theSparkGuideShowsOnceAndSwipedCardsDoNotComeBack() throws Exception {
        register("ann", "1", 28);
        register("bob", "2", 30);
        register("carl", "2", 31);
        signIn("ann");
        CardFragment cards = openCards();
        // The guide shows on the first opening of the cards and starts with the left-swipe step.
        assertEquals(1, shown(SparkGuideDialog.class).size());
        SparkGuideDialog guide = shown(SparkGuideDialog.class).get(0);
        assertEquals("Swipe left to", ((TextView) guide.findViewById(com.galbeto.tinder.R.id.tvDirection)).getText().toString());
        // tvGot is clicked twice, each click spaced past the tap guard, before the guide is gone.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(450);
            guide.findViewById(com.galbeto.tinder.R.id.tvGot).performClick();
        }
        assertFalse(guide.isShowing());
        tapTopCard(cards, R.id.ivPass);

        // Reopening rebuilds the main screen. The passed carl stays out of the deck, and the
        // recorded guides still number one, so the guide did not show again.
        cards = openCards();
        assertEquals(List.of("bob"), cardNames(cards));
        assertEquals(1, shown(SparkGuideDialog.class).size());
    }

    @Test
    public void aSecondFilterSaveCancelsTheFetchStillOnItsWaySoOnlyTheNewFiltersCardsShow() throws Exception {
        register("ann", "1", 28);
        register("bob", "2", 30);
        register("carl", "2", 41);
        signIn("ann");
        CardFragment cards = openCards();
        // ann saves ages 25-35, then at once 36-45, as the filter screen saves them
        SearchFilterBean filter = SessionCache.getSearchFilter();
        filter.setMinAge(25);
        filter.setMaxAge(35);
        ACacheHelper.get(App.appContext).put("acache_key_searchfilter_bean", filter);
        EventBus.getDefault().post(new FilterSaveEvent());
        // The call started by the first event is kept before the second event replaces sparkCall,
        // so the test can check afterwards that it was cancelled.
        Call<HttpResult<SparkBean>> first = cards.sparkCall;
        filter.setMinAge(36);
        filter.setMaxAge(45);
        ACacheHelper.get(App.appContext).put("acache_key_searchfilter_bean", filter);
        EventBus.getDefault().post(new FilterSaveEvent());
        // Only carl, aged 41, fits 36 to 45. bob, aged 30, would show if the reply for 25 to 35
        // reached the deck.
        Backend.await(() -> cards.viewState != 1);
        Thread.sleep(300); // any other reply lands too
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the first filter's fetch was left running", first.isCanceled());
        assertEquals(List.of("carl"), cardNames(cards));
    }

    @Test
    public void theUploadCardOfAUserWithoutAvatarSetsOneThroughThePickerAndTheCrop() throws Exception {
        register("ann", "1", 28);
        register("bob", "2", 30);
        // portraitId 0 on ann's server record makes her a user without an avatar, so her top card
        // is the upload card that has btnContinue.
        server.userByEmail("ann@example.com").put("portraitId", 0);
        signIn("ann");
        CardFragment cards = openCards();
        // Clears what the gallery helper kept from earlier tests before this test picks a picture.
        Gallery.forgetEarlierTests();
        tapTopCard(cards, R.id.btnContinue);
        Gallery.pick(main.get(), Gallery.picture(main.get(), "me.jpg", 400, 600));
        Gallery.crop(main.get());
        Backend.await(() -> App.getUser().userHasAvatar());
        // The portrait id the app now holds for ann must equal the one stored on her server
        // record.
        assertEquals(App.getUser().getPortraitId().longValue(), server.userByEmail("ann@example.com").getLongValue("portraitId"));
    }

    /** Signs ann in with a limit of two swipes and a wait of {@code waitSeconds}, opens three cards and swipes two. */
    private CardFragment openCardsWithALimitOfTwo(boolean member, int waitSeconds) throws Exception {
        register("ann", "1", 28);
        register("bob", "2", 30);
        register("carl", "2", 31);
        register("dan", "2", 32);
        // Connection settings on ann's server record allow 2 swipes at once, then a wait of
        // waitSeconds.
        JSONObject connection = new JSONObject();
        connection.put("swipeCardMaxCountOnce", 2);
        connection.put("swipeCardMaxWaitTime", waitSeconds);
        server.userByEmail("ann@example.com").fluentPut("connection", connection).put("member", member);
        signIn("ann");
        CardFragment cards = openCards();
        // With dan, carl and bob dealt newest first, passing dan and liking carl uses up both
        // swipes and leaves bob unswiped.
        tapTopCard(cards, R.id.ivPass);
        tapTopCard(cards, R.id.ivLike);
        return cards;
    }

    @Test
    public void aNonMemberAtTheLimitWaitsForTheCountdown() throws Exception {
        CardFragment cards = openCardsWithALimitOfTwo(false, 90);
        // viewState 3 is what the fragment holds once the two swipes are used.
        assertEquals(3, cards.viewState);
        shadowOf(Looper.getMainLooper()).idle();
        String timer = cards.countDownView.timeText.getText().toString();
        // The timer text is zero-padded hh:mm:ss, so comparing it as a string orders it like a
        // time. A 90 s wait minus about a second of fly-out falls in the range.
        assertTrue(timer, timer.compareTo("00:01:27") > 0 && timer.compareTo("00:01:30") <= 0); // the card flew out for a second
        assertEquals(View.VISIBLE, cards.countDownView.containerView.getVisibility());

        openCards(); // still waiting when the tab opens again
        // The fragment is looked up again because openCards built a new main screen with a new
        // card tab.
        assertEquals(3, ((CardFragment) main.get().getSupportFragmentManager().findFragmentByTag("Card")).viewState);
    }

    @Test
    public void startSwipingAfterTheWaitShowsTheCardsAgain() throws Exception {
        CardFragment cards = openCardsWithALimitOfTwo(false, 1);
        assertEquals(3, cards.viewState);
        Thread.sleep(1100); // the app times the wait by the wall clock
        // Two seconds of looper time let the countdown's scheduled updates run after the
        // one-second wall-clock wait, so it switches to its expired view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, cards.countDownView.expiredView.getVisibility());
        touch(cards.countDownView.binding.flStart); // "Start swiping"
        // viewState 2 is the state with cards showing. Only bob, never swiped, is dealt again.
        Backend.await(() -> cards.viewState == 2);
        assertEquals(List.of("bob"), cardNames(cards)); // the card not swiped yet
    }

    @Test
    public void aMemberIsNotLimited() throws Exception {
        CardFragment cards = openCardsWithALimitOfTwo(true, 90);
        // A member stays at viewState 2 after the same two swipes, with no countdown.
        assertEquals(2, cards.viewState);
        assertTrue(App.getUser().isMember());
    }
}
