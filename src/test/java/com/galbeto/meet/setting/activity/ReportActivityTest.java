package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.meet.R;
import com.galbeto.tinder.mustache.dialog.MustacheDataPickDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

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
        Intent intent = new Intent().putExtra("extra_user_id", bobId).putExtra("REPORT_TYPE", 5).putExtra("MESSAGE_ID", "77");
        activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportsTheUserFromTheExtrasWithReasonTextAndPicture() throws Exception {
        Thread.sleep(450); // taps closer than 400 ms count as one
        activity.findViewById(R.id.tvReportSubject).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MustacheDataPickDialog picker = (MustacheDataPickDialog) activity.getSupportFragmentManager().findFragmentByTag("MustacheDataPickDialog");
        picker.listener.onSelected("1,4", "Fake profile, Harassment", 5);
        ((EditText) activity.findViewById(R.id.et_reasonContent)).setText("Asked for money");
        activity.pictureCallback.onSelected(Collections.singletonList(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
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
        assertEquals(activity.getString(R.string.label_input_report), ShadowToast.getTextOfLatestToast());
        assertTrue(Settings.reports(server).isEmpty());
    }
}
