/*
 * Drives the forgotten-password screen without a session: setUp only creates ann's account and
 * passes her email in the extra_email extra. sendFor types an address, taps send and runs the main
 * looper, and confirm accepts the alert that follows. The tests check that a known address marks
 * the server record for reset, and that a malformed or unknown address is refused while the screen
 * stays open.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galbeto.meet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private BackendServer server;
    private ForgetPasswordActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        server.addUser("ann@example.com", "secret1", "ann");
        activity = Robolectric.buildActivity(ForgetPasswordActivity.class,
                new Intent().putExtra("extra_email", "ann@example.com")).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void sendFor(String email) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        // Waiting 450 ms keeps each tap outside the 400 ms window, even when one test sends twice.
        Thread.sleep(450); // taps closer than 400 ms count as one
        activity.findViewById(R.id.btnChange).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        // Call this only after sendFor with a well-formed address, since only then is the alert
        // shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnAlertDialogPositive).performClick();
    }

    @Test
    public void asksTheServerToResetThePasswordOfTheAccountsEmail() throws Exception {
        // The email field starts with the address from extra_email.
        assertEquals("ann@example.com", ((EditText) activity.findViewById(R.id.etEmail)).getText().toString());
        sendFor("ann@example.com");
        confirm();
        Backend.await(() -> activity.isFinishing());
        // The server keeps a passwordResetRequested entry on the user; the test only checks that
        // it is present.
        assertNotNull(server.userByEmail("ann@example.com").get("passwordResetRequested"));
    }

    @Test
    public void refusesABadAddressAndOneNoAccountUses() throws Exception {
        sendFor("not-an-email");
        // A malformed address is refused before any alert appears, so confirm is not called here.
        assertEquals(activity.getString(R.string.tips_email_format_invalid), ShadowToast.getTextOfLatestToast());
        sendFor("nobody@example.com");
        confirm();
        // An unknown address passes the format check and the alert but is refused once the request
        // returns, and the screen stays open.
        Backend.await(() -> "No account uses this email".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
