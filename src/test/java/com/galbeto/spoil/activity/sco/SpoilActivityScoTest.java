/*
 * One test: a user whose account has extendOne "1" logs in through the real login screen, and the
 * premium privileges gate then opens the SpoilActivitySco paywall instead of the default one. With
 * no Play billing present, that paywall shows the billing error and six banner dots, reports one
 * page view with paymentFrom "8", and closes from its exit button. The server starts inside the
 * test, not in a @Before method. tearDown stops it and resets the static user so the next test
 * starts logged out.
 */
package com.galbeto.spoil.activity.sco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galbeto.meet.login.activity.LoginActivity;
import com.galbeto.spoil.R;
import com.galbeto.story.activity.PremiumPrivilegesActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SpoilActivityScoTest {
    private BackendServer server;

    @After
    public void tearDown() {
        server.stop();
        App.setUser(new UserBean()); // the user cache is static: the next test starts logged out
    }

    @Test
    public void afterALoginWithExtendOneTheGateOpensTheScoPaywall() throws Exception {
        server = Backend.start();
        // The flag is set on the stored account before login, so it has to reach the app through
        // the login itself.
        server.addUser("ann@example.com", "secret1", "ann").put("extendOne", "1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.galbeto.meet.R.id.etEmail)).setText("ann@example.com");
        ((EditText) login.findViewById(com.galbeto.meet.R.id.etPassword)).setText("secret1");
        Thread.sleep(450); // taps closer than 400 ms count as one
        login.findViewById(com.galbeto.meet.R.id.btnLogin).performClick();
        // The login screen starting its next screen marks the login as done.
        Backend.await(() -> shadowOf(login).getNextStartedActivity() != null);

        PremiumPrivilegesActivity gate = Robolectric.buildActivity(PremiumPrivilegesActivity.class).setup().get();
        Thread.sleep(450);
        gate.findViewById(com.galbeto.story.R.id.tvUpgrade).performClick();
        Intent next = shadowOf(gate).getNextStartedActivity();
        // The gate picks the extended paywall for this user.
        assertEquals(SpoilActivitySco.class.getName(), next.getComponent().getClassName());
        SpoilActivitySco paywall = Robolectric.buildActivity(SpoilActivitySco.class, next).setup().get();
        Backend.await(() -> paywall.findViewById(R.id.ll_error).isShown());
        // Six dots here, where the default paywall shows four.
        assertEquals(6, ((ViewGroup) paywall.findViewById(R.id.ll_point_group)).getChildCount());
        Backend.await(() -> server.payments.pageViews.size() == 1);
        assertEquals("8", server.payments.pageViews.get(0).getString("paymentFrom"));

        paywall.findViewById(R.id.ivExit).performClick();
        assertTrue(paywall.isFinishing());
    }
}
