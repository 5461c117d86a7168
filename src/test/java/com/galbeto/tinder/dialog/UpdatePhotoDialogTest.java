/*
 * Robolectric test of the photo action sheet against a local backend. setUp uploads a small bitmap
 * twice, registers ann with both attachment ids as her photos and stores the server's answer as
 * the app user. The test then moves her second public photo to the private album from the
 * gallery's more menu, sets the remaining public photo as her portrait, and deletes the private
 * one. After each step it waits on App.getUser() and then checks the server's stored record, with
 * albums() reading her photos object from it.
 */
package com.galbeto.tinder.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.galbeto.tinder.R;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UpdatePhotoDialogTest {
    private BackendServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // A 4x4 bitmap is enough to get attachment ids; the same one is sent twice to get two
        // photos.
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        List<PictureBean> uploaded = ApiClient.uploadPictures(Arrays.asList(picture, picture)).execute().body().data;
        Map<String, Object> params = new HashMap<>();
        params.put("email", "ann@example.com");
        params.put("password", "secret1");
        params.put("username", "ann");
        // Both ids go in one comma-joined photoIds value, so ann registers with two photos.
        params.put("photoIds", uploaded.get(0).getAttachId() + "," + uploaded.get(1).getAttachId());
        App.setUser(ApiClient.getApi().register(params).execute().body().data);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONObject albums() {
        return server.userByEmail("ann@example.com").getJSONObject("photos");
    }

    private static void tap(android.app.Dialog dialog, int id) throws InterruptedException {
        // Waits past the 400 ms window so two taps in a row are both counted.
        Thread.sleep(450); // taps closer than 400 ms count as one
        dialog.findViewById(id).performClick();
    }

    @Test
    public void theSheetMovesSetsAsMainAndDeletesOnTheServer() throws Exception {
        UserBean user = App.getUser();
        // Read before the move, so its id can be compared with what ends up in the private album.
        PictureBean second = user.getPhotos().getPublicAlbum().get(1);
        GalleryDialog gallery = new GalleryDialog(activity);
        gallery.ownPhoto = true;
        // Index 1 makes the second public photo the current one, so the more menu acts on it.
        gallery.updatePhotos(1, user.getPhotos().getPublicAlbum());
        gallery.show();
        tap(gallery, R.id.ivMore);
        tap(gallery.updatePhotoDialog, R.id.tvChangePictureType);
        // Waits for the app user to show one private photo, then checks the server too: one
        // private and one public photo are left.
        Backend.await(() -> App.getUser().getPhotos().getPrivateAlbum().size() == 1);
        assertEquals(second.getAttachId(), App.getUser().getPhotos().getPrivateAlbum().get(0).getAttachId());
        assertEquals(1, albums().getJSONArray("privateAlbum").size());
        assertEquals(1, albums().getJSONArray("publicAlbum").size());
        assertFalse(gallery.isShowing()); // a photo change closes the gallery

        // Re-read from App.getUser() because the move changed the albums; index 0 is now the only
        // public photo.
        PictureBean first = App.getUser().getPhotos().getPublicAlbum().get(0);
        UpdatePhotoDialog sheet = new UpdatePhotoDialog(activity, first, true);
        sheet.show();
        tap(sheet, R.id.tvSetMain);
        Backend.await(() -> first.getAttachId().equals(App.getUser().getPortraitId()));
        // The server keeps portraitId as a number, so it is read with getLong and boxed to compare
        // with the Long attachment id.
        assertEquals(first.getAttachId(), (Long) server.userByEmail("ann@example.com").getLong("portraitId"));

        sheet = new UpdatePhotoDialog(activity, App.getUser().getPhotos().getPrivateAlbum().get(0), false);
        sheet.show();
        tap(sheet, R.id.tvDelete);
        // Deleting the only private photo must leave both the app's and the server's private album
        // empty.
        Backend.await(() -> App.getUser().getPhotos().getPrivateAlbum().isEmpty());
        assertEquals(0, albums().getJSONArray("privateAlbum").size());
    }
}
