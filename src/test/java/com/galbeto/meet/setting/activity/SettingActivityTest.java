/*
 * Tests SettingActivity with a logged-in user. Each row must start its own screen, and the version
 * label must read a fixed text. The rate-us dialog must route by star count, and a membership
 * event must close the activity. tap clicks a view, drains the main looper and returns the next
 * started activity. rate opens the star dialog through tap, picks a star, presses yes and returns
 * the started intent.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.meet.R;
import com.galbeto.tinder.dialog.RateUsStarDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.testing.Backend;
import event.UserGoldEvent;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private BackendServer server;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Session.logIn(server, "ann@example.com", "secret1", "ann");
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent tap(int id) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        activity.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, so any activity start it triggers is
        // recorded before getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        int[] rows = {R.id.btvEmail, R.id.btvUsername, R.id.btvPassword, R.id.btvDeleteAccount, R.id.btvFeedback,
                R.id.btvBlock, R.id.btvPayment, R.id.btvNotifications, R.id.btvServiceAgreement, R.id.btvPrivacyPolicy};
        // screens runs parallel to rows, index by index. The last two rows both open
        // WebViewActivity, and the privacy policy row is told apart by extra_webview_type 1.
        Class<?>[] screens = {ChangeEmailActivity.class, ChangeUsernameActivity.class, ChangePasswordActivity.class,
                DeleteAccountActivity.class, FeedbackActivity.class, BlockMemberActivity.class, PurchaseActivity.class,
                NotificationsControlActivity.class, WebViewActivity.class, WebViewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Intent started = tap(rows[i]);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (rows[i] == R.id.btvPrivacyPolicy) {
                assertEquals(1, started.getIntExtra("extra_webview_type", -1));
            }
        }
    }

    @Test
    public void showsTheAppVersion() {
        assertEquals("Version 1.0", ((android.widget.TextView) activity.findViewById(R.id.tv_VersionName)).getText().toString());
    }

    @Test
    public void rateUsSendsLowStarsToFeedbackAndHighStarsToTheStore() throws Exception {
        assertEquals(FeedbackActivity.class.getName(), rate(2).getComponent().getClassName());
        Intent store = rate(5);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    private Intent rate(int stars) throws Exception {
        tap(R.id.btvRateUs);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateUsStarDialog);
        RecyclerView starList = dialog.findViewById(R.id.rv_stars);
        // The dialog's list is measured and laid out by hand so its view holders exist; otherwise
        // findViewHolderForAdapterPosition finds none. Star n sits at adapter position n - 1, so
        // rate(2) clicks position 1.
        starList.measure(0, 0);
        starList.layout(0, 0, 1000, 200);
        starList.findViewHolderForAdapterPosition(stars - 1).itemView.findViewById(R.id.iv_star).performClick();
        // Keeps the yes tap more than 400 ms after the star tap so the two are not counted as one.
        Thread.sleep(450);
        dialog.findViewById(R.id.btn_yes).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void closesOnTheMembershipEvent() {
        UserGoldEvent event = new UserGoldEvent();
        event.isMember = true;
        // The activity is expected to be finishing as soon as post returns, with no looper idling
        // in between.
        EventBus.getDefault().post(event);
        assertTrue(activity.isFinishing());
    }
}
