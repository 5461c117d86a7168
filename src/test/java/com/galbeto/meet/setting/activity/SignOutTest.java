/*
 * Checks that signing out from SettingActivity returns to LoginActivity and clears the session in
 * three places: the in-memory user, the cached token and the backend's token for that user. setUp
 * logs in through ApiClient and stores the user with App.setUser. This leaves the token held by
 * the network layer for sign-out to revoke.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.galbeto.meet.R;
import com.galbeto.meet.login.activity.LoginActivity;
import com.galbeto.tinder.application.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.media.ACacheHelper;
import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        server.addUser("ann@example.com", "secret1", "ann");
        // Logged in as the login screen leaves it: the user kept, the token kept by the network layer.
        App.setUser(ApiClient.login("ann@example.com", "secret1").execute().body().data);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signingOutEndsTheSessionAndGoesBackToLogin() throws Exception {
        String userId = App.getUser().getUserId();
        // Proves the backend holds a token before sign-out, so the final assertNull shows that
        // sign-out removed it.
        assertNotNull(server.tokenOf(userId));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Thread.sleep(450); // taps closer than 400 ms count as one
        activity.findViewById(R.id.btvSignOut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog exists only after the looper is idled; its positive button
        // starts the sign-out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive).performClick();

        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable.
        Backend.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(TextUtils.isEmpty(App.getUser().getUserId()));
        assertTrue(TextUtils.isEmpty(ACacheHelper.get(activity).getAsString("acache_user_token")));
        assertNull(server.tokenOf(userId));
    }
}
