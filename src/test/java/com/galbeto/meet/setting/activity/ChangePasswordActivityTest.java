/*
 * Exercises the change-password screen in two modes: signed in as ann, and with no session for an
 * account named by intent extras. The change helper types the new password twice and taps the
 * button. The login helper returns the server's code for a given password, where 0 means accepted
 * and 1 refused. Each test starts the activity itself, because the session, or its absence, has to
 * be set up first.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.meet.R;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.media.ACacheHelper;
import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    private BackendServer server;
    private ChangePasswordActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void change(String password, String again) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.etNewPassword)).setText(password);
        ((EditText) activity.findViewById(R.id.etNewAgainPassword)).setText(again);
        Thread.sleep(450); // taps closer than 400 ms count as one
        activity.findViewById(R.id.btnChange).performClick();
    }

    /**
     * Always uses ann's email, so it only checks her password.
     */
    private int login(String password) throws Exception {
        return ApiClient.login("ann@example.com", password).execute().body().code;
    }

    @Test
    public void changesThePasswordWithTheOldOneAndTheUserLogsInWithTheNew() throws Exception {
        Session.logIn(server, "ann@example.com", "secret1", "ann");
        activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change("secret2", "secret2");
        Backend.await(activity::isFinishing);
        // On success the new password is also written to the local cache under this key.
        assertEquals("secret2", ACacheHelper.get(activity).getAsString("acache_user_password"));
        assertEquals(0, login("secret2"));
        // Once the change is done, the old password is refused with code 1.
        assertEquals(1, login("secret1"));
    }

    @Test
    public void refusesMismatchedNewPasswordsBeforeAnyRequest() throws Exception {
        Session.logIn(server, "ann@example.com", "secret1", "ann");
        activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change("secret2", "secret3");
        assertEquals(activity.getString(R.string.tips_confirm_password_not_same), ShadowToast.getTextOfLatestToast());
        // A null call shows no request was made, and the next line confirms the old password still
        // works.
        assertNull(activity.passwordCall);
        assertEquals(0, login("secret1"));
    }

    @Test
    public void setsANewPasswordForTheAccountFoundOnThisDevice() throws Exception {
        JSONObject ann = server.addUser("ann@example.com", "secret1", "ann");
        // Sets deviceId on the object addUser returned; the findAccount request below sends the
        // same id.
        ann.put("deviceId", "device-7");
        // Setting an empty UserBean as the app user leaves no session active.
        App.setUser(new UserBean());
        Intent intent = new Intent().putExtra("extra_username", "ann").putExtra("extra_user_id", ann.getString("userId"));
        activity = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        TextView warn = activity.findViewById(R.id.tvWarn);
        // Without a session, the screen shows a warning naming the account from extra_username.
        assertEquals(View.VISIBLE, warn.getVisibility());
        assertTrue(warn.getText().toString().contains("ann"));

        // Without a session the server takes a new password only right after findAccount.
        change("secret2", "secret2");
        // This first attempt is refused because findAccount has not been called yet.
        Backend.await(() -> "Please log in again".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> device = new HashMap<>();
        device.put("deviceId", "device-7");
        // Calling findAccount with the matching device id opens the window in which the server
        // takes the new password.
        ApiClient.getApi().findAccount(device).execute();
        change("secret2", "secret2");
        Backend.await(activity::isFinishing);
        assertEquals(0, login("secret2"));
    }
}
