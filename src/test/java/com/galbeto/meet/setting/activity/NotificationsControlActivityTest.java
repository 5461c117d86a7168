/*
 * Checks that a notification switch turned off in NotificationsControlActivity is still off when
 * the screen is opened again. A backend is started before each test with a user logged in, and it
 * is stopped after the test. open builds the activity and waits until its switchConfig has been
 * filled.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galbeto.meet.R;
import com.galbeto.tinder.view.BeautySwitch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsControlActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Session.logIn(server, "ann@example.com", "secret1", "ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private NotificationsControlActivity open() throws InterruptedException {
        NotificationsControlActivity activity = Robolectric.buildActivity(NotificationsControlActivity.class).setup().get();
        // switchConfig is filled after the activity starts, so switch states are only read once it
        // is non-null; earlier they would not reflect the backend's settings.
        Backend.await(() -> activity.switchConfig != null);
        return activity;
    }

    @Test
    public void aSwitchTurnedOffStaysOffAfterReopening() throws Exception {
        NotificationsControlActivity activity = open();
        BeautySwitch match = activity.findViewById(R.id.bts_push_match);
        assertTrue(match.switchButton.isChecked());
        Thread.sleep(450); // taps closer than 400 ms count as one
        match.performClick();
        Backend.await(() -> !match.switchButton.isChecked());

        // A fresh activity is built, so the off state can only come from what was saved. The
        // message switch staying on shows that only the tapped switch changed.
        NotificationsControlActivity reopened = open();
        assertFalse(((BeautySwitch) reopened.findViewById(R.id.bts_push_match)).switchButton.isChecked());
        assertTrue(((BeautySwitch) reopened.findViewById(R.id.bts_push_message)).switchButton.isChecked());
    }
}
