package com.galbeto.spoil.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galbeto.spoil.R;
import com.galbeto.story.activity.PremiumPrivilegesActivity;
import com.galbeto.tinder.application.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SpoilActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        server.addUser("ann@example.com", "secret1", "ann");
        App.setUser(ApiClient.login("ann@example.com", "secret1").execute().body().data);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aGateOpensThePaywallWithBillingUnavailable() throws Exception {
        PremiumPrivilegesActivity gate = Robolectric.buildActivity(PremiumPrivilegesActivity.class).setup().get();
        Thread.sleep(450);
        gate.findViewById(com.galbeto.story.R.id.tvUpgrade).performClick();
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(SpoilActivity.class.getName(), next.getComponent().getClassName());
        SpoilActivity paywall = Robolectric.buildActivity(SpoilActivity.class, next).setup().get();
        Backend.await(() -> paywall.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);
        System.out.println("rows " + paywall.findViewById(R.id.rlItem12).isShown());
    }
}
