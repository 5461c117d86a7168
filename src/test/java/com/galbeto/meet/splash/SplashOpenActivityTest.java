/*
 * Tests SplashOpenActivity after its start delay. The login and register choices must replace the
 * welcome text. Email login must be refused with a toast until the agreement box is ticked.
 * startPastDelay clears the cached user, builds the activity and polls until the choice layout is
 * visible.
 */
package com.galbeto.meet.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.galbeto.meet.R;
import com.galbeto.meet.login.activity.LoginActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashOpenActivityTest {

    /** Starts the splash with no saved user and waits out its 4.5 s delay. */
    static SplashOpenActivity startPastDelay() throws InterruptedException {
        App.setUser(new UserBean()); // the user cache is static: another test may have logged in
        ActivityController<SplashOpenActivity> controller = Robolectric.buildActivity(SplashOpenActivity.class).setup();
        SplashOpenActivity activity = controller.get();
        // The loop sleeps in real time and idles the main looper every 100 ms so delayed work
        // posted by the splash can run. After 8 s it stops and returns the activity anyway,
        // leaving the visibility assertions to fail.
        long end = System.currentTimeMillis() + 8000;
        View choice = activity.findViewById(R.id.llSplashTab2);
        while (choice.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void showsLoginAndRegisterAfterTheDelay() throws InterruptedException {
        SplashOpenActivity activity = startPastDelay();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llSplashTab2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvWelcome).getVisibility());
    }

    @Test
    public void loginNeedsTheAgreementTicked() throws InterruptedException {
        SplashOpenActivity activity = startPastDelay();
        activity.findViewById(R.id.btnLoginEmail).performClick();
        assertEquals(activity.getString(R.string.tips_agreement_is_requested), ShadowToast.getTextOfLatestToast());
        // No activity starts and the splash stays open, so the refused tap does nothing beyond the
        // toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Keeps the second tap more than 400 ms after the first so it is not merged with it.
        Thread.sleep(450);
        ((CheckBox) activity.findViewById(R.id.cbAgreement)).setChecked(true);
        activity.findViewById(R.id.btnLoginEmail).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
