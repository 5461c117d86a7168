package com.galbeto.match.fragment;

import static com.galbeto.match.MatchUsers.register;
import static com.galbeto.match.MatchUsers.signIn;
import static com.galbeto.match.MatchUsers.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galbeto.match.R;
import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.SparkGuideDialog;
import com.galbeto.tinder.dialog.SwipeMatchDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.menu.ActionType;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CardFragmentTest {
    private BackendServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CardFragment openCards() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.switchTab(ActionType.CARD);
        shadowOf(Looper.getMainLooper()).idle();
        CardFragment fragment = (CardFragment) activity.getSupportFragmentManager().findFragmentByTag("Card");
        Backend.await(() -> fragment.viewState != 1);
        return fragment;
    }

    /** Taps a button of the top card, then lets the card fly out. */
    private static void tapTopCard(CardFragment fragment, int id) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        View top = fragment.cardSlidePanel.getChildAt(fragment.cardSlidePanel.getChildCount() - 1);
        top.findViewById(id).performClick();
        // The card flies out over the frames drawn in the next second.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            fragment.getView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        System.out.println("DEBUG cards=" + fragment.cardSlidePanel.getChildCount() + " state=" + fragment.viewState);
    }

    private static List<SwipeMatchDialog> matchDialogs() {
        List<SwipeMatchDialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SwipeMatchDialog) {
                shown.add((SwipeMatchDialog) dialog);
            }
        }
        return shown;
    }

    @Test
    public void aLikeBackGivesItsAMatchAndAPassDoesNot() throws Exception {
        UserBean ann = register("ann", "1", 28);
        UserBean bob = register("bob", "2", 30);
        register("carl", "2", 31);
        register("dora", "1", 27);
        signIn("bob");
        swipe(ann, 1);
        signIn("carl");
        swipe(ann, 1);
        signIn("ann");
        CardFragment fragment = openCards();
        assertEquals(2, fragment.viewState);
        assertEquals(3, fragment.userList.size()); // dora, carl, bob: newest first
        tapTopCard(fragment, R.id.ivPass); // dora
        tapTopCard(fragment, R.id.ivPass); // carl liked ann, but a pass is no match
        tapTopCard(fragment, R.id.ivLike); // bob liked ann
        Backend.await(() -> !matchDialogs().isEmpty());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, matchDialogs().size());
        SwipeMatchDialog match = matchDialogs().get(0);
        assertEquals(bob.getUserId(), match.matchedUser.getUserId());
        assertTrue(((TextView) match.findViewById(com.galbeto.tinder.R.id.tv_match_title)).getText().toString().contains("bob"));
    }
}
