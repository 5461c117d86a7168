/*
 * Drives the private-photo access flow against a local backend. In setUp, bea asks ann for access
 * to ann's photo, and then ann is signed in as the viewer. The tests open ann's request list,
 * accept or decline the first row, and check the result by opening ann's profile while signed in
 * as bea. Sign-ins switch the session that later API calls use, so the order of the calls in setUp
 * decides who sends the request and who sees it. Each test gets a fresh server, which is stopped
 * in tearDown.
 */
package com.galbeto.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.story.R;
import com.galbeto.story.StoryUsers;
import com.galbeto.story.fragment.AccessPrivatePhotoFragment;
import com.galbeto.story.fragment.GrantPrivatePhotoFragment;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccessPhotoActivityTest {
    private BackendServer server;
    private UserBean ann;

    /** Ann (a member) keeps a private photo; Bea asks to see it. Ann is signed in afterwards. */
    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The user from ann's first sign-in is kept because her id is needed for the request body
        // and for opening her profile later.
        ann = StoryUsers.signIn(server, "ann");
        StoryUsers.makeMember(server, "ann");
        StoryUsers.addPhoto(2);
        StoryUsers.signIn(server, "bea");
        Map<String, Object> request = new HashMap<>();
        request.put("profId", ann.getUserId());
        request.put("type", 1);
        // bea is signed in at this point, so the request goes from bea to ann.
        Backend.ok(ApiClient.getApi().requestPrivate(request));
        // Signing ann in again makes her the owner of the request lists that the tests open.
        StoryUsers.signIn(server, "ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void tap(View view) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        view.performClick();
        // Idling the main looper runs whatever the click posted before the caller checks any
        // state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View firstRow(View list) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Under Robolectric a RecyclerView has no layout pass of its own, so without this measure
        // and layout no view holder exists and the lookup below returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private AccessPrivatePhotoFragment openRequests() throws Exception {
        AccessPhotoActivity activity = Robolectric.buildActivity(AccessPhotoActivity.class).setup().get();
        // The activity's first fragment lists incoming requests; the await waits for the one
        // request from setUp to load asynchronously.
        AccessPrivatePhotoFragment requests = (AccessPrivatePhotoFragment) activity.fragments.get(0);
        Backend.await(() -> requests.requests.size() == 1);
        return requests;
    }

    private UserBean annAsSeenByBea() throws Exception {
        // This switches the session to bea, so ann is no longer signed in after this helper
        // returns.
        StoryUsers.signIn(server, "bea");
        ActivityController<StoryActivity> opened = Robolectric.buildActivity(StoryActivity.class, new Intent(App.appContext, StoryActivity.class)
                .putExtra("extra_user_id", ann.getUserId()).putExtra("extra_username", "ann")).setup();
        StoryActivity profile = opened.get();
        // Waits until both the profile and its one private photo have loaded, because either can
        // arrive last.
        Backend.await(() -> profile.getUser() != null && profile.getPrivatePhotos().size() == 1);
        opened.pause().stop().destroy(); // its complete-profile prompt for bea ends with it
        return profile.getUser();
    }

    @Test
    public void aGrantedRequestMovesToTheGrantedListAndOpensThePrivatePhotos() throws Exception {
        AccessPrivatePhotoFragment requests = openRequests();
        tap(firstRow(requests.getView()).findViewById(R.id.tvAccept));
        Backend.await(requests.requests::isEmpty);
        // The activity's second fragment lists granted requests, so the accepted request should
        // now appear there.
        GrantPrivatePhotoFragment granted = (GrantPrivatePhotoFragment) ((AccessPhotoActivity) requests.getActivity()).fragments.get(1);
        assertEquals(1, granted.requests.size());

        UserBean seen = annAsSeenByBea();
        assertTrue(seen.getConnection().privateGranted());
        // Once access is granted, bea receives a real file address for the photo; in the declined
        // case below she gets an empty string.
        assertTrue(seen.getPhotos().getPrivateAlbum().get(0).getUrl().contains("/files/"));
    }

    @Test
    public void aDeclinedRequestGivesNoAccess() throws Exception {
        AccessPrivatePhotoFragment requests = openRequests();
        tap(firstRow(requests.getView()).findViewById(R.id.tvDecline));
        // Declining asks for confirmation first, and only the dialog's positive button commits it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive));
        Backend.await(requests.requests::isEmpty);

        UserBean seen = annAsSeenByBea();
        assertFalse(seen.getConnection().privateGranted());
        // A decline leaves bea free to send a new request.
        assertTrue(seen.getConnection().canRequest());
        assertEquals("", seen.getPhotos().getPrivateAlbum().get(0).getUrl());
    }
}
