/*
 * Renames ann through the change-username screen and checks that the new name reaches both the
 * app's user and the server record. Signing in comes before building the activity. The 450 ms
 * sleep keeps the tap outside the 400 ms window in which a following tap is ignored.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.galbeto.meet.R;
import com.galbeto.tinder.application.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChangeUsernameActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void changesTheUsernameOnTheServerAndInTheApp() throws Exception {
        Session.logIn(server, "ann@example.com", "secret1", "ann");
        ChangeUsernameActivity activity = Robolectric.buildActivity(ChangeUsernameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etNewUsername)).setText("annie");
        Thread.sleep(450);
        activity.findViewById(R.id.btnChange).performClick();
        // The activity finishes after the rename completes, so both checks below see the new name.
        Backend.await(activity::isFinishing);
        assertEquals("annie", App.getUser().getUsername());
        assertEquals("annie", server.userByEmail("ann@example.com").getString("username"));
    }
}
