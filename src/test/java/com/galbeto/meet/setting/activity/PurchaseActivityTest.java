/*
 * Drives PurchaseActivity against a per-test backend with a logged-in user. The first test checks
 * the error view and its retry. It points ApiClient at a port with no listener, waits for the
 * error view, then points ApiClient back at the backend and taps the retry icon. The second test
 * stores a last payment on the user and checks each shown field.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.meet.R;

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
public class PurchaseActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Session.logIn(server, "ann@example.com", "secret1", "ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsNoDataWithoutAPaymentAndRetriesAfterAnError() throws Exception {
        int closedPort;
        // Binding port 0 lets the system pick a free port, and closing the socket at once leaves
        // that port with no listener, so the first request fails.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ApiClient.setBaseUrl("http://localhost:" + closedPort + "/"); // nothing answers there
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        Backend.await(() -> activity.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);

        // The base url is restored before the retry tap so the retried request reaches the
        // backend. With no payment recorded, that request ends in the no-data view.
        ApiClient.setBaseUrl(server.baseUrl());
        Thread.sleep(450); // taps closer than 400 ms count as one
        activity.findViewById(R.id.iv_error).performClick();
        Backend.await(() -> activity.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void showsTheLastPayment() throws Exception {
        JSONObject payment = new JSONObject();
        payment.put("transId", "GPA.1234-5678");
        payment.put("expiredDate", "2027-01-15");
        payment.put("amount", "9.99");
        payment.put("currency", "USD");
        server.userByEmail("ann@example.com").put("lastPayment", payment); // as the Payments module records an order
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        TextView transaction = activity.findViewById(R.id.tvSubId);
        // Once the transaction id shows, the payment reply has been applied, so the other fields
        // can be asserted directly. The rate is the amount and currency joined with no space.
        Backend.await(() -> "GPA.1234-5678".equals(transaction.getText().toString()));
        assertEquals("2027-01-15", ((TextView) activity.findViewById(R.id.tvNextPurchase)).getText().toString());
        assertEquals("9.99USD", ((TextView) activity.findViewById(R.id.tvRate)).getText().toString());
    }
}
