/*
 * Checks that a non-member sees the premium privileges screen behind a blur and that tapping
 * upgrade opens the payment activity with a paymentFrom extra of 8. Robolectric records started
 * activities instead of launching them, so the intent is read back through the activity's shadow
 * and checked by class name.
 */
package com.galbeto.story.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galbeto.story.R;
import com.galbeto.story.StoryUsers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PremiumPrivilegesActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // ann is signed in but never made a member, which is the case that shows the blur.
        StoryUsers.signIn(server, "ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNonMemberSeesThePrivilegesBlurredAndIsOfferedTheUpgrade() throws Exception {
        PremiumPrivilegesActivity activity = Robolectric.buildActivity(PremiumPrivilegesActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewBlur).getVisibility());
        Thread.sleep(450); // taps closer than 400 ms count as one
        activity.findViewById(R.id.tvUpgrade).performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galbeto.spoil.activity.SpoilActivity", payment.getComponent().getClassName());
        assertEquals(8, payment.getExtras().getInt("paymentFrom"));
    }
}
