/*
 * Drives the delete-account screen as ann. The outcome depends on the static
 * UserExtendHolder.userExtend: with no gift flag the account is deleted and login opens, and with
 * the flag the screen offers free membership instead. setUp fills that holder from the server's
 * extendTwo JSON, and the first two tests clear it. tearDown resets it because the static value
 * would otherwise carry into the next test. deleteWith types the password and a reason, taps
 * delete, confirms the alert and runs the main looper.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.galbeto.meet.R;
import com.galbeto.meet.login.activity.LoginActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.bean.UserExtendBean;
import com.galbeto.tinder.dialog.GetFreeGoldDialog;
import com.galbeto.tinder.dialog.GetFreeGoldSuccessDialog;
import com.galbeto.tinder.manager.UserExtendHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {
    private BackendServer server;
    private DeleteAccountActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        UserBean user = Session.logIn(server, "ann@example.com", "secret1", "ann");
        // As StoryLoadCallback does when the Me tab loads the user: the server's extendTwo.
        UserExtendHolder.userExtend = JSON.parseObject(user.getExtendTwo(), UserExtendBean.class);
        activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        UserExtendHolder.userExtend = new UserExtendBean();
        server.stop();
    }

    private void deleteWith(String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        ((EditText) activity.findViewById(R.id.etDeleteReason)).setText("Met someone");
        Thread.sleep(450); // taps closer than 400 ms count as one
        activity.findViewById(R.id.btnChange).performClick();
        // Right after the tap, the confirmation alert is the latest dialog; its positive button
        // starts the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive).performClick();
        // Idling the main looper runs the work the click posted before the test checks dialogs or
        // toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletesTheAccountAndReturnsToLogin() throws Exception {
        UserExtendHolder.userExtend = new UserExtendBean(); // no gift offered
        deleteWith("secret1");
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, and a lambda cannot assign a
        // local, so the array keeps the intent for the check below.
        Backend.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        // The account is gone from the server once login opens.
        assertNull(server.userByEmail("ann@example.com"));
    }

    @Test
    public void aWrongPasswordRefusesTheDeletion() throws Exception {
        UserExtendHolder.userExtend = new UserExtendBean();
        deleteWith("wrong-password");
        Backend.await(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.userByEmail("ann@example.com"));
        // A null next activity shows the screen did not go on to login.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNonMemberOfferedTheGiftGetsMembershipOnceInstead() throws Exception {
        // The extendTwo of a new account carries the gift flag, so the holder filled in setUp
        // makes the offer.
        assertTrue(UserExtendHolder.userExtend.isGiftMembershipByDelete());
        Settings.System.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7"); // the device id as the app reads it
        deleteWith("secret1");
        // The gift offer takes the place of the deletion; the later login shows the account
        // survives.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof GetFreeGoldDialog);
        offer.findViewById(R.id.btnContinue).performClick();
        // The success dialog appears only after the claim comes back, so it is awaited.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof GetFreeGoldSuccessDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(App.getUser().isMember());
        // Membership is set both on the app's user and in the server record.
        assertTrue(server.userByEmail("ann@example.com").getBooleanValue("member"));
        UserBean again = ApiClient.login("ann@example.com", "secret1").execute().body().data;
        // After the claim, the server clears the flag in extendTwo, so the offer is made only
        // once.
        assertFalse(JSON.parseObject(again.getExtendTwo(), UserExtendBean.class).isGiftMembershipByDelete());
    }
}
