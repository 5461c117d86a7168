/*
 * Robolectric tests of the login screen against a backend started per test, with the activity
 * built in setUp. login fills both fields and clicks the login button. The tests read the latest
 * toast and the next started activity to tell local checks, server refusals and success apart. The
 * last test drives the find-account button, which looks up an account by the device id the app
 * reads from system settings.
 */
package com.galbeto.meet.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.galbeto.meet.R;
import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.meet.setting.activity.ChangePasswordActivity;
import com.galbeto.tinder.application.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import app.media.ACacheHelper;
import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void login(String email, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        Thread.sleep(450); // taps closer than 400 ms count as one
        activity.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void checksThePasswordBeforeAskingTheServer() throws Exception {
        // An empty, a 5-character and a 31-character password are each refused with their own
        // toast, and no activity starts.
        login("ann@example.com", "");
        assertEquals(activity.getString(R.string.tips_password_request), ShadowToast.getTextOfLatestToast());
        login("ann@example.com", "12345");
        assertEquals(activity.getString(R.string.tips_password_less), ShadowToast.getTextOfLatestToast());
        login("ann@example.com", "1234567890123456789012345678901");
        assertEquals(activity.getString(R.string.tips_password_too_long), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void showsTheServersRefusalOfAWrongPassword() throws Exception {
        registerAnn();
        login("ann@example.com", "wrong-password");
        // The refusal text comes from the server's reply, so the test waits for the toast instead
        // of checking at once.
        Backend.await(() -> "Incorrect email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void keepsTheUserAndSessionAndOpensMain() throws Exception {
        registerAnn();
        login("ann@example.com", "secret1");
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found, since a lambda can
        // only capture effectively final locals.
        Backend.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("ann@example.com", App.getUser().getEmail());
        // The token kept in the cache must be the server's token for the logged-in user's id.
        assertEquals(server.tokenOf(App.getUser().getUserId()), ACacheHelper.get(activity).getAsString("acache_user_token"));
    }

    @Test
    public void findsTheAccountRegisteredFromThisDevice() throws Exception {
        // The emulated device has no id of its own; the app reads it from the System settings.
        Settings.System.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Thread.sleep(450);
        activity.findViewById(R.id.tvFindAccount).performClick();
        // With no account for this device id, the error toast shows, and the server's message is
        // also among the toasts shown.
        Backend.await(() -> activity.getString(R.string.label_find_user_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("No account was registered on this device"));

        HashMap<String, Object> account = new HashMap<>(); // registered as RegisterActivity sends it
        account.put("email", "ann@example.com");
        account.put("username", "ann");
        account.put("password", "secret1");
        // The device id is read back from the setting the app reads, so registration and lookup
        // use one value.
        account.put("deviceId", Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        // The account is registered straight through the API, and its new user id is kept to
        // compare with the extra.
        String userId = ApiClient.getApi().register(account).execute().body().data.getUserId();
        Thread.sleep(450);
        activity.findViewById(R.id.tvFindAccount).performClick();
        Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The found account opens the password-change screen with its username and user id as
        // extras.
        assertEquals(ChangePasswordActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("ann", started[0].getStringExtra("extra_username"));
        assertEquals(userId, started[0].getStringExtra("extra_user_id"));
    }

    private void registerAnn() throws Exception {
        server.addUser("ann@example.com", "secret1", "ann");
    }
}
