/*
 * Tests of the paywall reached from the premium privileges gate, under Robolectric, where no Play
 * billing service exists. setUp logs ann in through the API, taps the gate's upgrade button,
 * builds the paywall from the intent that tap starts, and waits for the billing-unavailable error.
 * The tests cover the error, retry and exit controls and the page-view report. They also check
 * that a purchase verified against the server's fake Play registry makes ann a member, and that
 * unregistered tokens, another user's account id and pending purchases grant nothing. Purchases
 * are fed by calling onPurchasesUpdated directly.
 */
package com.galbeto.spoil.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.galbeto.meet.setting.activity.PurchaseActivity;
import com.galbeto.spoil.R;
import com.galbeto.story.activity.PremiumPrivilegesActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SpoilActivityTest {
    private BackendServer server;
    /**
     * Built anew in setUp for each test.
     */
    private SpoilActivity paywall;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        server.addUser("ann@example.com", "secret1", "ann");
        server.addUser("bob@example.com", "secret1", "bob");
        // Login goes through the API rather than the login screen, and its data becomes the app's
        // current user.
        App.setUser(ApiClient.login("ann@example.com", "secret1").execute().body().data);
        // A gate for non-members: the premium privileges screen's upgrade button (paymentFrom 8).
        PremiumPrivilegesActivity gate = Robolectric.buildActivity(PremiumPrivilegesActivity.class).setup().get();
        Thread.sleep(450); // taps closer than 400 ms count as one
        gate.findViewById(com.galbeto.story.R.id.tvUpgrade).performClick();
        // The paywall is built from this intent so that it gets the extras the gate set.
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(SpoilActivity.class.getName(), next.getComponent().getClassName());
        paywall = Robolectric.buildActivity(SpoilActivity.class, next).setup().get();
        // Play's billing service is not here: the client reports it unavailable.
        Backend.await(() -> paywall.findViewById(R.id.ll_error).isShown());
    }

    @After
    public void tearDown() {
        server.stop();
        App.setUser(new UserBean()); // the user cache is static: the next test starts logged out
    }

    @Test
    public void aGateOpensThePaywallShowingBillingUnavailableWithRetry() throws Exception {
        assertTrue(paywall.findViewById(R.id.iv_error).isShown());
        // Four banners and four indicator dots: one dot per banner.
        assertEquals(4, paywall.bannerAdapter.bannerList.size());
        assertEquals(4, ((ViewGroup) paywall.findViewById(R.id.ll_point_group)).getChildCount());
        // Each plan row stays hidden because no prices came from Play.
        for (int row : new int[]{R.id.rlItem12, R.id.rlItem6, R.id.rlItem3, R.id.rlItem1}) {
            assertFalse(paywall.findViewById(row).isShown()); // no prices without Play
        }
        // Exactly one page view is reported, carrying paymentFrom "8", the paywall's own uuid and
        // the current user id.
        Backend.await(() -> server.payments.pageViews.size() == 1);
        JSONObject view = server.payments.pageViews.get(0);
        assertEquals("8", view.getString("paymentFrom"));
        assertEquals(paywall.uuid, view.getString("uuid"));
        assertEquals(App.getUser().getUserId(), view.getString("userId"));

        // Retrying must build a new billing client. assertNotSame compares identity, so reusing
        // the old instance would fail.
        BillingClient first = paywall.billingClient;
        Thread.sleep(450);
        paywall.findViewById(R.id.iv_error).performClick();
        assertNotSame(first, paywall.billingClient);
        Backend.await(() -> paywall.findViewById(R.id.ll_error).isShown());

        assertTrue(paywall.findViewById(R.id.ivExit).isShown()); // the way out stays with the error
        paywall.findViewById(R.id.ivExit).performClick();
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void aPurchasePlayVerifiesMakesTheUserAMember() throws Exception {
        // The price is in micros: 9,990,000 micros is 9.99, which the history screen shows below
        // as "9.99USD".
        server.payments.play.registerPurchase(paywall.getPackageName(), "galbeto_gold_1_month", "token-1", 1, 9_990_000L, "USD");
        // State 0 means bought, and the account id is ann's own, so this purchase should verify.
        purchased("token-1", App.getUser().getUserId(), 0);
        Backend.await(() -> paywall.isFinishing());
        assertTrue(App.getUser().isMember());
        JSONObject account = server.userByEmail("ann@example.com");
        assertTrue(account.getBooleanValue("member"));
        // Only the yyyy-MM-dd shape of the date is checked, not its value.
        assertTrue(account.getString("expiredDate").matches("\\d{4}-\\d{2}-\\d{2}"));
        // The gate now lets the member through.
        PremiumPrivilegesActivity gate = Robolectric.buildActivity(PremiumPrivilegesActivity.class).setup().get();
        assertFalse(gate.findViewById(com.galbeto.story.R.id.tvUpgrade).isShown());
        // The payment history shows the verified order, its expiry and the price Play charged.
        PurchaseActivity history = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        TextView nextPurchase = history.findViewById(com.galbeto.meet.R.id.tvNextPurchase);
        // The history screen loads asynchronously, so the test waits for its next-purchase label
        // to match the stored expiry date.
        Backend.await(() -> account.getString("expiredDate").contentEquals(nextPurchase.getText()));
        assertEquals(account.getJSONObject("lastPayment").getString("transId"),
                ((TextView) history.findViewById(com.galbeto.meet.R.id.tvSubId)).getText().toString());
        assertEquals("9.99USD", ((TextView) history.findViewById(com.galbeto.meet.R.id.tvRate)).getText().toString());
    }

    @Test
    public void unverifiedOtherUsersOrPendingPurchasesGrantNothing() throws Exception {
        // A token never registered with Play fails verification, and the user sees the fail toast.
        purchased("never-bought", App.getUser().getUserId(), 0);
        Backend.await(() -> paywall.getString(R.string.payment_fail_2_pay).equals(ShadowToast.getTextOfLatestToast()));

        server.payments.play.registerPurchase(paywall.getPackageName(), "galbeto_gold_1_month", "token-2", 1, 9_990_000L, "USD");
        // A real token attributed to bob's account must not make ann a member.
        purchased("token-2", server.userByEmail("bob@example.com").getString("userId"), 0);
        // The same token in state 4, pending, must grant nothing either.
        purchased("token-2", App.getUser().getUserId(), 4); // pending
        // The looper is idled, then 300 ms pass, then it is idled again, so any late verification
        // can finish before the negative checks. Those checks cannot wait on a condition.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(paywall.isFinishing());
        assertFalse(App.getUser().isMember());
        assertFalse(server.userByEmail("ann@example.com").getBooleanValue("member"));
    }

    /** Hands the paywall what Play would report for a purchase (purchaseState 0 bought, 4 pending). */
    private void purchased(String token, String accountId, int state) throws Exception {
        // Builds the purchase JSON fields that the Purchase class parses.
        JSONObject json = new JSONObject();
        json.put("orderId", "GPA.1");
        json.put("packageName", paywall.getPackageName());
        json.put("productId", "galbeto_gold_1_month");
        json.put("purchaseToken", token);
        json.put("purchaseState", state);
        json.put("acknowledged", true);
        json.put("obfuscatedAccountId", accountId);
        // The result code is OK, so only the purchase's own fields decide the outcome.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        paywall.onPurchasesUpdated(ok, Collections.singletonList(new Purchase(json.toJSONString(), "signature")));
    }
}
