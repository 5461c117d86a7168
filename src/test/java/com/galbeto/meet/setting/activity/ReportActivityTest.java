/*
 * Tests ReportActivity opened with extras naming the reported user, a report type and a message
 * id, against a per-test backend that holds both users. The first test picks two reasons in the
 * MustacheDataPickDialog, types text, adds a picture and sends. It then reads the stored report
 * back from the backend. The second test sends with text but no picked reason, and expects a toast
 * and no stored report.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.meet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.testing.Backend;
import server.BackendServer;
import server.Settings;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private BackendServer server;
    private ReportActivity activity;
    private String bobId;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        bobId = server.addUser("bob@example.com", "secret1", "bob").getString("userId");
        Session.logIn(server, "ann@example.com", "secret1", "ann");
        // The extras carry bob's id, report type 5 and message id "77", which the first test
        // expects to find again in the stored report.
        Intent intent = new Intent().putExtra("extra_user_id", bobId).putExtra("REPORT_TYPE", 5).putExtra("MESSAGE_ID", "77");
        activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportsTheUserFromTheExtrasWithReasonTextAndPicture() throws Exception {
        FeedbackActivityTest.tap(activity.findViewById(R.id.tvReportSubject));
        // The done button is taken from the dialog the first tap opened, before any rows are
        // picked.
        View done = activity.getSupportFragmentManager().findFragmentByTag("MustacheDataPickDialog").getView().findViewById(R.id.ibDone);
        FeedbackActivityTest.pick(activity, 1); // "Fake profile", under the header row
        FeedbackActivityTest.pick(activity, 3); // "Harassment"
        FeedbackActivityTest.tap(done);
        assertEquals("Fake profile, Harassment", ((TextView) activity.findViewById(R.id.tvReportSubject)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_reasonContent)).setText("Asked for money");
        FeedbackActivityTest.addPicture(activity);
        // Sending only after the picture is in activity.pictures is what makes the stored report
        // carry exactly one attachId.
        Backend.await(() -> activity.pictures.size() == 1);
        activity.menuView.performClick();
        Backend.await(activity::isFinishing);
        JSONObject report = Settings.reports(server).get(0);
        assertEquals(bobId, report.getString("profId"));
        assertEquals(5, report.getIntValue("type"));
        assertEquals(5, report.getIntValue("reportReasons"));
        assertEquals("Asked for money", report.getString("content"));
        assertEquals("77", report.getString("messageId"));
        assertEquals(1, report.getJSONArray("attachIds").size());
    }

    @Test
    public void needsAReasonBeforeSending() throws Exception {
        ((EditText) activity.findViewById(R.id.et_reasonContent)).setText("Asked for money");
        activity.menuView.performClick();
        // Typed text alone is not enough: without a picked reason the send click stops at this
        // toast and nothing reaches the backend.
        assertEquals(activity.getString(R.string.label_input_report), ShadowToast.getTextOfLatestToast());
        assertTrue(Settings.reports(server).isEmpty());
    }
}
