/*
 * Robolectric tests that walk the four-page registration pager against a backend started per test,
 * then read the user record the server stored. setUp enables GPS on the shadow location manager
 * and builds the activity. Helpers cover the avatar pick, crop and gender, an extra album photo,
 * the location permission answer, and the country, state and city choosers. Each chooser is built
 * as its own activity, and its result is fed back. Pages are fetched by their index in the
 * activity's pages list, which for the photo and region pages differs from their order on screen.
 * avatarId and photoId keep the uploaded ids for the final asserts.
 */
package com.galbeto.meet.register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.meet.R;
import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.tinder.activity.LocationChooseActivity;
import com.galbeto.tinder.application.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.time.Duration;

import javax.imageio.ImageIO;

import app.media.ACacheHelper;
import app.testing.Backend;
import app.testing.Gallery;
import server.BackendServer;
import session.RegisterSession;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private BackendServer server;
    private ActivityController<RegisterActivity> controller;
    private RegisterActivity activity;
    private Object avatarId;
    private Object photoId;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Gallery.forgetEarlierTests();
        LocationManager locations = (LocationManager) App.appContext.getSystemService(Context.LOCATION_SERVICE);
        // Location is enabled before the activity is built, ahead of any page asking for a fix.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        controller.destroy(); // clears the register session
        server.stop();
    }

    @Test
    public void aNewUserWalksTheFourPagesAndIsLoggedIn() throws Exception {
        // Continue without an avatar is refused with the upload warning.
        tap(page(0), R.id.btnContinue);
        assertEquals(activity.getString(R.string.label_upload_avatar_warn), ShadowToast.getTextOfLatestToast());
        pickAvatarAndGender();
        // Pager index 1 refuses Continue until a photo besides the avatar is added.
        tap(page(1), R.id.btnContinue);
        assertEquals(activity.getString(R.string.label_upload_more_photo_warn), ShadowToast.getTextOfLatestToast());
        addPhoto();
        answerLocationPermission(false); // denied: the country chooser opens
        chooseRegion();
        // Each call refills page four. The first three calls break, in turn, the email format, the
        // username length with one letter and the password length with five characters.
        fillPageFour("bea@example", "bea", "secret1");
        assertEquals(activity.getString(R.string.tips_email_format_invalid), ShadowToast.getTextOfLatestToast());
        fillPageFour("bea@example.com", "b", "secret1");
        assertEquals(activity.getString(R.string.tips_username_Less), ShadowToast.getTextOfLatestToast());
        fillPageFour("bea@example.com", "bea", "12345");
        assertEquals(activity.getString(R.string.tips_password_less), ShadowToast.getTextOfLatestToast());
        fillPageFour("bea@example.com", "bea", "secret1");

        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        JSONObject sent = server.userByEmail("bea@example.com");
        assertEquals("bea", sent.getString("username"));
        assertEquals("2", sent.getString("gender"));
        assertEquals("5", sent.getString("matchGender")); // Female (1) + Couple (4), chosen for a Male
        // The age sent is 18, though these steps enter no age.
        assertEquals(18, sent.getIntValue("age"));
        assertEquals(String.valueOf(avatarId), sent.getString("portraitId"));
        assertEquals(String.valueOf(photoId), sent.getString("photoIds"));
        // The region ids are those the chooser results carry back for United States, Alabama and
        // Montgomery.
        assertEquals("231", sent.getString("countryId"));
        assertEquals("100001", sent.getString("stateId"));
        assertEquals("500001", sent.getString("cityId"));
        assertEquals(sent.getString("userId"), App.getUser().getUserId());
        assertEquals(String.valueOf(avatarId), String.valueOf(App.getUser().getPhotos().getPublicAlbum().get(0).getAttachId())); // the main photo first
        // The cached session token must be the server's token for the new user.
        assertEquals(server.tokenOf(sent.getString("userId")), ACacheHelper.get(activity).getAsString("acache_user_token"));
    }

    @Test
    public void aGpsFixAndTheRegionChosenByHandReachTheRegisterRequest() throws Exception {
        pickAvatarAndGender();
        addPhoto();
        answerLocationPermission(true);
        // The simulated fix's coordinates must reach the request unchanged, 32.3668 and -86.3.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.3668);
        fix.setLongitude(-86.3);
        fix.setAccuracy(3f);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) App.appContext.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(fix);
        // The fix is awaited in the register session before the region is chosen by hand, and both
        // must then reach the request.
        Backend.await(() -> RegisterSession.Holder.INSTANCE.getRegisterBean().getLatitude() != null);
        tap(page(2), R.id.tvCountry);
        chooseRegion();
        fillPageFour("cy@example.com", "cy", "secret1");

        awaitStarted();
        JSONObject sent = server.userByEmail("cy@example.com");
        assertEquals("32.3668", sent.getString("latitude"));
        assertEquals("-86.3", sent.getString("longitude"));
        assertEquals("231", sent.getString("countryId"));
        assertEquals("500001", sent.getString("cityId"));
    }

    @Test
    public void anEmailAlreadyTakenIsRefusedWithTheServersMessage() throws Exception {
        server.addUser("bea@example.com", "secret1", "bea");
        pickAvatarAndGender();
        addPhoto();
        answerLocationPermission(false);
        chooseRegion();
        fillPageFour("bea@example.com", "bea2", "secret1");
        Backend.await(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing()); // the pages stay for another email
    }

    /** Page one: the avatar goes gallery -> crop (4:5 around the centre) -> upload. */
    private void pickAvatarAndGender() throws Exception {
        tap(page(0), R.id.ivAvatar);
        // Tapping the avatar first asks for a permission, granted by calling the callback directly
        // with that request's code.
        ShadowActivity.PermissionsRequest camera = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Gallery.pick(activity, Gallery.picture(activity, "portrait.jpg", 400, 600));
        Gallery.crop(activity);
        Backend.await(() -> RegisterSession.Holder.INSTANCE.getRegisterBean().getPortraitId() != null);
        avatarId = RegisterSession.Holder.INSTANCE.getRegisterBean().getPortraitId();
        // The uploaded avatar is read back from the server's files route, and a 4:5 ratio is
        // checked by cross-multiplying. For example, width 400 and height 500 give 2000 on both
        // sides.
        BufferedImage uploaded = ImageIO.read(new URL(server.baseUrl() + "files/" + avatarId));
        assertEquals(uploaded.getWidth() * 5, uploaded.getHeight() * 4);
        // The gender is chosen by finding the view that shows Male inside flOwnGender.
        tap(textIn(page(0).findViewById(R.id.flOwnGender), "Male"));
        tap(page(0), R.id.btnContinue);
    }

    /** Page three (pager index 1): one photo besides the avatar. */
    private void addPhoto() throws Exception {
        RecyclerView album = page(1).findViewById(R.id.mRecyclerView);
        // Position 1 of the album is tapped. The pictures list then grows to two, with the new
        // photo's attach id at index 1.
        tap(album.findViewHolderForAdapterPosition(1).itemView);
        Gallery.pick(activity, Gallery.picture(activity, "photo.jpg", 300, 400));
        Backend.await(() -> activity.pageThreeFragment.pictures.size() == 2);
        photoId = ((com.galbeto.tinder.bean.PictureBean) activity.pageThreeFragment.pictures.get(1)).getAttachId();
        tap(page(1), R.id.btnContinue);
    }

    /** Page two (pager index 2) asks for the location permission as it shows. */
    private void answerLocationPermission(boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the first requested permission is checked, and the same answer fills a two-entry
        // results array.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        int answer = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer, answer});
        idle();
    }

    /** Country, then the state and city choosers that open one after the other, then Continue. */
    private void chooseRegion() throws Exception {
        // Each choice finishes one chooser. The next chooser's request is then found among the
        // activities the register screen started.
        choose("United States");
        choose("Alabama");
        choose("Montgomery");
        assertEquals("Montgomery", ((TextView) page(2).findViewById(R.id.tvCity)).getText().toString());
        tap(page(2), R.id.btnContinue);
    }

    private void choose(String name) throws Exception {
        // The chooser is built from the intent the register screen started, so it gets the extras
        // placed there.
        ShadowActivity.IntentForResult request = nextStartedForResult("LocationChooseActivity");
        LocationChooseActivity chooser = Robolectric.buildActivity(LocationChooseActivity.class, request.intent).setup().get();
        idle();
        tap(textIn(chooser.findViewById(R.id.rv_Address), name));
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The chooser's result is handed to the register screen as if the chooser had finished.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        idle();
    }

    private void fillPageFour(String email, String username, String password) throws Exception {
        View page = page(3);
        ((EditText) page.findViewById(R.id.etEmail)).setText(email);
        ((EditText) page.findViewById(R.id.etUserName)).setText(username);
        ((EditText) page.findViewById(R.id.etPassword)).setText(password);
        tap(page, R.id.btnContinue);
    }

    /**
     * Drains started-for-result entries until one whose class name ends with the given name.
     * Skipped entries are lost, and an AssertionError follows once none remain.
     */
    private ShadowActivity.IntentForResult nextStartedForResult(String activityName) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().endsWith(activityName)) {
                return next;
            }
        }
        throw new AssertionError(activityName + " was not started");
    }

    /**
     * Each poll consumes one started intent, so other starts are passed over while waiting for
     * MainActivity.
     */
    private Intent awaitStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && started[0].getComponent() != null // not the permission request
                && MainActivity.class.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    private View page(int index) {
        // The index is the position in the activity's pages list, not the page's order on screen.
        return activity.pages.get(index).getView();
    }

    /**
     * Depth-first search for the first TextView whose text equals the string, checking a view
     * before its children. It returns null when nothing matches.
     */
    private static View textIn(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = textIn(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void tap(View page, int id) throws InterruptedException {
        tap(page.findViewById(id));
    }

    private static void tap(View view) throws InterruptedException {
        // A missing view fails here with an assertion before performClick is reached.
        assertNotNull(view);
        Thread.sleep(450); // taps closer than 400 ms count as one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); // the gallery's own guard reads the device clock
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
