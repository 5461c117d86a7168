package com.galbeto.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.story.R;
import com.galbeto.story.StoryUsers;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.RequestPrivatePhotoCache;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.LimitRequestPrivatePhotoDialog;
import com.galbeto.tinder.dialog.RateUsStarDialog;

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

import app.media.ACacheHelper;
import app.media.DateFormatter;
import app.media.SessionCache;
import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {
    private BackendServer server;
    private UserBean bea;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        bea = StoryUsers.signIn(server, "bea");
        Map<String, Object> about = new HashMap<>();
        about.put("about", "I like long walks");
        Backend.ok(ApiClient.getApi().updateUser(about));
        StoryUsers.addPhoto(1);
        StoryUsers.addPhoto(2);
        StoryUsers.signIn(server, "ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private StoryActivity open(UserBean user) throws Exception {
        Intent intent = new Intent(App.appContext, StoryActivity.class)
                .putExtra("extra_user_id", user.getUserId()).putExtra("extra_username", user.getUsername());
        ActivityController<StoryActivity> controller = Robolectric.buildActivity(StoryActivity.class, intent).setup();
        StoryActivity activity = controller.get();
        Backend.await(() -> activity.getUser() != null && activity.getUser().getConnection() != null
                && activity.getUser().getPhotos().getPublicAlbum().size() > 0);
        return activity;
    }

    private static void tap(View view) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        view.performClick();
    }

    @Test
    public void showsTheProfileWithItsPrivatePhotosBlurred() throws Exception {
        StoryActivity activity = open(bea);
        assertEquals("I like long walks", ((TextView) activity.findViewById(R.id.tvIntroduce)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvRequestPrivate).getVisibility());
        assertEquals(1, activity.getPrivatePhotos().size());
        assertEquals("", activity.getPrivatePhotos().get(0).getUrl()); // the server withholds the address
        assertFalse(activity.getUser().getConnection().privateGranted());
    }

    @Test
    public void likesAndUnlikesAndAsksForARatingOnTheSecondLike() throws Exception {
        StoryActivity activity = open(bea);
        View like = activity.findViewById(R.id.iv_like);
        tap(like);
        Backend.await(like::isSelected);
        assertFalse(ShadowDialog.getLatestDialog() instanceof RateUsStarDialog);
        tap(like);
        Backend.await(() -> !like.isSelected());
        tap(like);
        Backend.await(like::isSelected);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsStarDialog);
        assertTrue(open(bea).getUser().getConnection().isLiked()); // the server kept the like
    }

    @Test
    public void theMoreMenuBlocksAndOpensTheReport() throws Exception {
        StoryActivity activity = open(bea);
        pickFromMoreMenu(activity, 1);
        Backend.await(() -> activity.getUser().getConnection().isBlocked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvBlockedTips).getVisibility());
        assertTrue(open(bea).getUser().getConnection().isBlocked());
        pickFromMoreMenu(activity, 2);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galbeto.meet.setting.activity.ReportActivity", report.getComponent().getClassName());
        assertEquals(bea.getUserId(), report.getStringExtra("extra_user_id"));
    }

    private static void pickFromMoreMenu(StoryActivity activity, int position) throws InterruptedException {
        tap(activity.findViewById(R.id.iv_more));
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.rv_function);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        tap(items.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_root));
    }

    @Test
    public void sendsAPrivatePhotoRequestCountedForTheDay() throws Exception {
        StoryActivity activity = open(bea);
        TextView request = activity.findViewById(R.id.tvRequestPrivate);
        tap(request);
        Backend.await(() -> "REQUEST SENT".contentEquals(request.getText()));
        assertEquals(1, SessionCache.getPrivatePhotoRequestCache().getCount());
        assertTrue(open(bea).getUser().getConnection().isRequestSent());
    }

    @Test
    public void aNonMemberReachingTheDailyLimitGetsTheLimitDialog() throws Exception {
        ACacheHelper.get(App.appContext).put("acache_key_request_private_photo_count_today",
                new RequestPrivatePhotoCache(DateFormatter.formatDate(System.currentTimeMillis()), RequestPrivatePhotoCache.DAY_LIMIT));
        StoryActivity activity = open(bea);
        tap(activity.findViewById(R.id.tvRequestPrivate));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LimitRequestPrivatePhotoDialog);
        assertTrue(open(bea).getUser().getConnection().canRequest()); // nothing was sent
    }
}
