package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.meet.R;
import com.galbeto.tinder.mustache.dialog.MustacheDataPickDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.testing.Backend;
import server.BackendServer;
import server.Settings;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private BackendServer server;
    private FeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Session.logIn(server, "ann@example.com", "secret1", "ann");
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void fill(String content) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        activity.findViewById(R.id.tvFeedbackSubject).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MustacheDataPickDialog picker = (MustacheDataPickDialog) activity.getSupportFragmentManager().findFragmentByTag("MustacheDataPickDialog");
        picker.listener.onSelected("8", "Suggestion", 8);
        ((EditText) activity.findViewById(R.id.etDesc)).setText(content);
    }

    @Test
    public void sendsFeedbackWithAPictureThatTheServerStores() throws Exception {
        assertEquals("ann@example.com", ((TextView) activity.findViewById(R.id.etEmail)).getText().toString());
        fill("The map is slow");
        activity.pickListener.onSelected(Collections.singletonList(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        activity.menuView.performClick();
        Backend.await(activity::isFinishing);
        List<JSONObject> stored = Settings.feedback(server);
        assertEquals(1, stored.size());
        assertEquals("Suggestion", stored.get(0).getString("subject"));
        assertEquals("The map is slow", stored.get(0).getString("content"));
        assertEquals("ann@example.com", stored.get(0).getString("email"));
        assertEquals(1, stored.get(0).getJSONArray("attachIds").size());
        assertTrue(stored.get(0).getJSONArray("attachIds").getLong(0) > 0);
    }

    @Test
    public void sendsSubjectAndContentUnderTheirNamesWithoutPictures() throws Exception {
        fill("Thanks");
        activity.menuView.performClick();
        Backend.await(activity::isFinishing);
        JSONObject stored = Settings.feedback(server).get(0);
        assertEquals("Suggestion", stored.getString("subject"));
        assertEquals("Thanks", stored.getString("content"));
        assertTrue(stored.getJSONArray("attachIds").isEmpty());
    }
}
