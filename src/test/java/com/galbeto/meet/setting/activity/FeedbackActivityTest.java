/*
 * Sends feedback through the feedback screen as ann and reads what the test server stored. tap,
 * pick and addPicture are static helpers that take the activity as a parameter. tap waits out the
 * double-tap window, clicks and runs the main looper. pick selects a row in the open
 * MustacheDataPickDialog, and addPicture goes through the gallery from the last cell of the
 * picture list. fill chooses the subject and types the text. The tests then send with the
 * toolbar's menu view and compare the stored record, with and without a picture.
 */
package com.galbeto.meet.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.meet.R;
import com.galbeto.tinder.mustache.dialog.MustacheDataPickDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.testing.Backend;
import app.testing.Gallery;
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

    static void tap(View view) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        view.performClick();
        // Idling after the click runs what the click posted, such as showing a dialog, before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks row {@code position} of the open picker by tapping it; the list must have height. */
    static void pick(AppCompatActivity activity, int position) throws InterruptedException {
        // The picker is found by its fragment tag, so it must already be open; in fill, the tap on
        // the subject field opens it.
        MustacheDataPickDialog picker = (MustacheDataPickDialog) activity.getSupportFragmentManager().findFragmentByTag("MustacheDataPickDialog");
        RecyclerView options = picker.getView().findViewById(R.id.rvDataList);
        // A zero height would mean no rows were laid out, and findViewHolderForAdapterPosition
        // would then return null.
        assertTrue(options.getHeight() > 0);
        tap(options.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the add cell after the pictures and picks a picture in the gallery it opens. */
    static void addPicture(AppCompatActivity activity) throws Exception {
        RecyclerView pictures = activity.findViewById(R.id.rv_local_picture);
        // The add cell is the adapter's last item, after any pictures; with no pictures it is
        // position 0.
        Gallery.open(pictures.findViewHolderForAdapterPosition(pictures.getAdapter().getItemCount() - 1).itemView);
        // A 300 by 400 image named screenshot.jpg is made and returned as the gallery's pick.
        Gallery.pick(activity, Gallery.picture(activity, "screenshot.jpg", 300, 400));
    }

    private void fill(String content) throws InterruptedException {
        tap(activity.findViewById(R.id.tvFeedbackSubject));
        pick(activity, 3); // "Suggestion": one tap picks it
        assertEquals("Suggestion", ((TextView) activity.findViewById(R.id.tvFeedbackSubject)).getText().toString());
        ((EditText) activity.findViewById(R.id.etDesc)).setText(content);
    }

    @Test
    public void sendsFeedbackWithAPictureThatTheServerStores() throws Exception {
        // The email field comes prefilled with the signed-in user's address.
        assertEquals("ann@example.com", ((TextView) activity.findViewById(R.id.etEmail)).getText().toString());
        fill("The map is slow");
        addPicture(activity);
        // The picture is added asynchronously, so sending waits until it is in the list.
        Backend.await(() -> activity.pictures.size() == 1);
        // menuView sends the feedback; the activity finishes once the send succeeds.
        activity.menuView.performClick();
        Backend.await(activity::isFinishing);
        List<JSONObject> stored = Settings.feedback(server);
        assertEquals(1, stored.size());
        assertEquals("Suggestion", stored.get(0).getString("subject"));
        assertEquals("The map is slow", stored.get(0).getString("content"));
        assertEquals("ann@example.com", stored.get(0).getString("email"));
        // One picture becomes one attachment id, and a positive id shows the server assigned one.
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
        // Without pictures, attachIds is stored as an empty array; if it were missing,
        // getJSONArray would return null and this line would fail.
        assertTrue(stored.getJSONArray("attachIds").isEmpty());
    }
}
