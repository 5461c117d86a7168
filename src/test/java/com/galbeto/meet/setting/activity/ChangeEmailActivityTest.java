/*
 * Drives the change-email screen as ann against the test backend. The change helper fills the new
 * address, its confirmation and the password, then taps the button. The first test checks, after
 * success, the app's user, a login with the new address and the server record. The second shows
 * that mismatched entries or a wrong password leave ann's email unchanged in the app and on the
 * server.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.galbeto.meet.R;
import com.galbeto.tinder.application.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChangeEmailActivityTest {
    private BackendServer server;
    private ChangeEmailActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Session.logIn(server, "ann@example.com", "secret1", "ann");
        activity = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void change(String email, String confirm, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.etNewEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.etNewEmailConfirm)).setText(confirm);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        // Waiting 450 ms keeps each tap outside the 400 ms window, even when one test calls change
        // twice in a row.
        Thread.sleep(450); // taps closer than 400 ms count as one
        activity.findViewById(R.id.btnChange).performClick();
    }

    @Test
    public void changesTheEmailAndTheUserLogsInWithIt() throws Exception {
        change("ann.new@example.com", "ann.new@example.com", "secret1");
        // The activity finishes only after the change succeeds, so the checks below see the
        // result.
        Backend.await(activity::isFinishing);
        assertEquals("ann.new@example.com", App.getUser().getEmail());
        // Code 0 means the server accepts a login with the new address.
        assertEquals(0, ApiClient.login("ann.new@example.com", "secret1").execute().body().code);
        // The old address no longer maps to any user, so the email was moved rather than added.
        assertNull(server.userByEmail("ann@example.com"));
    }

    @Test
    public void refusesEntriesThatDifferAndAWrongPassword() throws Exception {
        change("ann.new@example.com", "ann.other@example.com", "secret1");
        assertEquals(activity.getString(R.string.tips_confirm_email_not_same), ShadowToast.getTextOfLatestToast());
        // A null call shows the mismatch was caught locally and no request was sent.
        assertNull(activity.emailCall);
        change("ann.new@example.com", "ann.new@example.com", "wrong-password");
        // The wrong password is only refused once the request returns, so the toast is awaited
        // rather than read at once.
        Backend.await(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.userByEmail("ann@example.com"));
        assertEquals("ann@example.com", App.getUser().getEmail());
    }
}
