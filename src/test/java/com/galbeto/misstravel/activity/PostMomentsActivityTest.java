/*
 * Tests the post screen under Robolectric. The first test checks that Post (menuView) stays
 * disabled until both text and a picture are present. It then posts, and checks the moment in a
 * feed opened beforehand and in the server's stored record. The second test checks that pressing
 * back with a draft asks before leaving, and that discarding finishes the screen.
 */
package com.galbeto.misstravel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.misstravel.MomentUsers;
import com.galbeto.misstravel.R;
import com.galbeto.misstravel.fragment.TravelFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.testing.Backend;
import app.testing.Gallery;
import server.BackendServer;
import server.Moments;

@RunWith(RobolectricTestRunner.class)
public class PostMomentsActivityTest {
    private MomentUsers users;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        users = new MomentUsers();
        server = users.server;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void postsTheTextWithTheUploadedPictureAndTheFeedShowsIt() throws Exception {
        // The feed is opened before posting, so seeing the moment there shows the feed updates
        // after the post.
        TravelFragment feed = MomentUsers.feedOf(MomentUsers.openMain());
        PostMomentsActivity activity = Robolectric.buildActivity(PostMomentsActivity.class).setup().get();
        assertFalse(activity.menuView.isEnabled());
        ((EditText) activity.findViewById(R.id.etDesc)).setText("Sunset in Lisbon");
        // as the code decides, Post needs both the text and a picture
        assertFalse(activity.menuView.isEnabled());
        Gallery.open(activity.findViewById(R.id.llUploadPhoto));
        Gallery.pick(activity, Gallery.picture(activity, "picked.jpg", 300, 400));
        // Picking the picture enables Post only after work the test does not control, hence an
        // await instead of an assert.
        Backend.await(() -> activity.menuView.isEnabled());
        assertEquals(1, activity.selectedPictures.size());

        activity.menuView.performClick();
        Backend.await(activity::isFinishing);
        Backend.await(() -> feed.moments.size() == 1);
        assertEquals("Sunset in Lisbon", feed.moments.get(0).getFeedDesc());
        JSONObject posted = Moments.find(server, feed.moments.get(0).getFeedId());
        assertEquals(users.annId, posted.getString("userId"));
        assertEquals(1, posted.getJSONArray("feedPhotos").size());
        // The photo url is the server's base url, then "files/", then the attach id; for attach id
        // "a1" it would be baseUrl + "files/a1".
        assertEquals(server.baseUrl() + "files/" + feed.moments.get(0).getFeedPhotos().get(0).getAttachId(),
                feed.moments.get(0).getFeedPhotos().get(0).getUrl());
    }

    @Test
    public void leavingWithADraftAsksFirst() throws Exception {
        PostMomentsActivity activity = Robolectric.buildActivity(PostMomentsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etDesc)).setText("draft");
        // With text entered, back does not finish the screen but shows a dialog, and choosing
        // discard there finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        MomentUsers.tapInDialog(activity.getString(R.string.label_discard));
        assertTrue(activity.isFinishing());
    }
}
