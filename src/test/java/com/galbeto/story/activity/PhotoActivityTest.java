/*
 * Covers the photo album screen. The tests upload picked pictures into the private album, check
 * the order and main-photo handling in the public album, and check that a full private album
 * refuses another picture. The Gallery test helper writes picture files and feeds them to the
 * gallery opened from an album's add cell. Results are checked in three places: the server's
 * stored user document, App.getUser(), and the album fragment's own state. The album pages are
 * ViewPager2 fragments, looked up by type.
 */
package com.galbeto.story.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONArray;
import com.galbeto.story.R;
import com.galbeto.story.StoryUsers;
import com.galbeto.story.fragment.PrivatePhotoFragment;
import com.galbeto.story.fragment.PublicPhotoFragment;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.dialog.GalleryDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.testing.Backend;
import app.testing.Gallery;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        StoryUsers.signIn(server, "ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private int savedPrivatePhotos() {
        // Reads the count straight from the server's stored user document, independent of anything
        // the app holds.
        return server.userByEmail("ann@example.com").getJSONObject("photos").getJSONArray("privateAlbum").size();
    }

    private PrivatePhotoFragment openPrivateAlbum() {
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.vpPhotos)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        return page(activity, PrivatePhotoFragment.class);
    }

    /**
     * Returns the first fragment of the requested type. If the pager has not created that page
     * yet, the test fails with a named AssertionError instead of a null pointer.
     */
    private static <T extends Fragment> T page(PhotoActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    /** Taps the album's add cell (after its {@code photos} photos) and picks the named picture files in the gallery it opens. */
    private void pickFromGallery(Fragment album, int photos, String... names) throws Exception {
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            // Each named picture is written as a 300 by 400 file before the gallery opens.
            files[i] = Gallery.picture(album.getActivity(), names[i], 300, 400);
        }
        RecyclerView grid = album.getView().findViewById(R.id.mRecyclerView);
        // The add cell comes after the existing photos, at adapter position photos; scrolling
        // there first makes sure its view holder is bound.
        grid.scrollToPosition(photos);
        shadowOf(Looper.getMainLooper()).idle();
        Gallery.open(grid.findViewHolderForAdapterPosition(photos).itemView);
        Gallery.pick(album.getActivity(), files);
    }

    @Test
    public void aPickedPhotoIsUploadedIntoThePrivateAlbum() throws Exception {
        PrivatePhotoFragment album = openPrivateAlbum();
        pickFromGallery(album, 0, "picked.jpg");
        Backend.await(() -> App.getUser().getPhotos().getPrivateAlbum().size() == 1);
        assertEquals(1, savedPrivatePhotos());
        assertEquals(1, album.pictures.size());
    }

    @Test
    public void twoPicturesWithNoAvatarBothStayAndSetAsMainMovesTheLabel() throws Exception {
        PublicPhotoFragment album = page(Robolectric.buildActivity(PhotoActivity.class).setup().get(), PublicPhotoFragment.class);
        RecyclerView grid = album.getView().findViewById(R.id.mRecyclerView);
        pickFromGallery(album, 0, "one.jpg", "two.jpg");
        // This array is read again after the set-as-main step, so the test relies on it reflecting
        // later changes on the server.
        JSONArray saved = server.userByEmail("ann@example.com").getJSONObject("photos").getJSONArray("publicAlbum");
        Backend.await(() -> App.getUser().getPhotos().getPublicAlbum().size() == 2);
        assertEquals(2, saved.size());
        // ann had no avatar, so the first uploaded picture becomes her portrait.
        assertEquals(App.getUser().getPortraitId(), saved.getJSONObject(0).getLong("attachId")); // the first is main

        Long second = App.getUser().getPhotos().getPublicAlbum().get(1).getAttachId();
        // Tapping the second picture opens the gallery dialog; its more button leads to the update
        // dialog that holds set-as-main.
        tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivScreenshot));
        GalleryDialog gallery = (GalleryDialog) ShadowDialog.getLatestDialog();
        tap(gallery.findViewById(R.id.ivMore));
        tap(gallery.updatePhotoDialog.findViewById(R.id.tvSetMain));
        Backend.await(() -> second.equals(App.getUser().getPortraitId()));
        // The new main photo is moved to the front of the stored album.
        assertEquals(second, saved.getJSONObject(0).getLong("attachId"));
        shadowOf(Looper.getMainLooper()).idle();
        View main = grid.findViewHolderForAdapterPosition(0).itemView;
        // After the reorder, position 0 holds the second picture and shows the main-photo label.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvMainPhoto).getVisibility());
        assertEquals(second, App.getUser().getPhotos().getPublicAlbum().get(0).getAttachId());
        tap(main.findViewById(R.id.ivScreenshot));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ivMore).getVisibility()); // no delete for it
    }

    private static void tap(View view) throws InterruptedException {
        // Waiting 450 ms keeps each tap just past the 400 ms window in which taps are merged.
        Thread.sleep(450); // taps closer than 400 ms count as one
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFullAlbumRefusesOneMore() throws Exception {
        // Eight photos are added before signing in again, so the album opens showing 8 photos and
        // its add cell at position 8.
        for (int i = 0; i < 8; i++) {
            StoryUsers.addPhoto(2);
        }
        StoryUsers.signIn(server, "ann");
        PrivatePhotoFragment album = openPrivateAlbum();
        // The app still counts 8 photos, so it offers the upload, while the server already holds 9
        // and refuses it.
        StoryUsers.addPhoto(2); // the ninth, from another device while the album is open
        pickFromGallery(album, 8, "picked.jpg");
        Backend.await(() -> "This album is full".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps 9 photos, and the app's own list stays at 8 because nothing was added
        // after the refusal.
        assertEquals(9, savedPrivatePhotos());
        assertEquals(8, App.getUser().getPhotos().getPrivateAlbum().size()); // the refused one is not added
    }
}
