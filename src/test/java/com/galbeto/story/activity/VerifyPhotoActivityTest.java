/*
 * Walks through photo verification. First it opens the main screen's profile tab, where no
 * verification badge shows. Then it takes a photo in VerifyPhotoActivity through a simulated
 * permission grant and camera result, and submits it. Finally it checks that the user is marked
 * pending both in the app and on the server, and that the main screen now shows the badge.
 * tearDown disconnects the message service before stopping the server.
 */
package com.galbeto.story.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.message.service.IMessageService;
import com.galbeto.story.R;
import com.galbeto.story.StoryUsers;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import app.media.PictureSelector2;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VerifyPhotoActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        StoryUsers.signIn(server, "ann");
    }

    @After
    public void tearDown() {
        IMessageService.getInstance().disconnect();
        server.stop();
    }

    private static void tap(View view) throws InterruptedException {
        Thread.sleep(450); // taps closer than 400 ms count as one
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTakenPhotoIsSubmittedAndTheMeTabShowsItPending() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.bottomMenuPop.getContentView().findViewById(com.galbeto.meet.R.id.rlProfile));
        // Before submitting, the verification badge on the profile tab is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ivVerifyTopState).getVisibility());
        shadowOf(main).clearNextStartedActivities(); // the main screen's own permission request

        // Robolectric is told that the app's pictures directory is on mounted storage.
        ShadowEnvironment.setExternalStorageState(App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Environment.MEDIA_MOUNTED);
        VerifyPhotoActivity activity = Robolectric.buildActivity(VerifyPhotoActivity.class).setup().get();
        tap(activity.findViewById(R.id.ivAddIcon));
        // The first tap only requests the camera permission; the test then answers for the system
        // by calling onRequestPermissionsResult with request code 1 and a grant.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Once permission is granted, the activity starts the camera for a result.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The camera writes its picture where it was asked to.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", PictureSelector2.tempFile);
        // Delivering RESULT_OK hands the picture to the activity, which uploads it; the await then
        // waits until the upload sets a non-zero attach id.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Backend.await(() -> activity.attachId != 0L);

        tap(activity.findViewById(R.id.btnContinue));
        // Continue submits the photo, and the activity finishes once the submission is done.
        Backend.await(activity::isFinishing);
        assertEquals(UserBean.VERIFY_PHOTO_PENDING, App.getUser().getVerified());
        // The server stores the pending state as 2 in the user's verified field.
        assertEquals(2, server.userByEmail("ann@example.com").getIntValue("verified"));
        // The attach id stored for verification must be the one returned by the upload.
        assertTrue(activity.attachId == server.userByEmail("ann@example.com").getLongValue("verifyAttachId"));
        // Idling the looper lets the main screen apply the user update before its badge is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivVerifyTopState).getVisibility());
    }
}
