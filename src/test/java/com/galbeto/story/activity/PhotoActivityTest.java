package com.galbeto.story.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.galbeto.story.R;
import com.galbeto.story.StoryUsers;
import com.galbeto.story.fragment.PrivatePhotoFragment;
import com.galbeto.story.fragment.PrivatePhotoListener;
import com.galbeto.tinder.application.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import androidx.core.view.r0_2;
import app.testing.Backend;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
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
        return server.userByEmail("ann@example.com").getJSONObject("photos").getJSONArray("privateAlbum").size();
    }

    private PrivatePhotoFragment openPrivateAlbum() {
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.vpPhotos)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrivatePhotoFragment) {
                return (PrivatePhotoFragment) fragment;
            }
        }
        throw new AssertionError("no private album page");
    }

    /** What the gallery hands back: one picked picture file. */
    private void pickFromGallery(PrivatePhotoFragment album) throws Exception {
        File picked = folder.newFile("picked.png");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", picked);
        new r0_2(new PrivatePhotoListener(album), 10).onSelected(new ArrayList<>(Collections.singletonList(Uri.fromFile(picked))));
    }

    @Test
    public void aPickedPhotoIsUploadedIntoThePrivateAlbum() throws Exception {
        PrivatePhotoFragment album = openPrivateAlbum();
        pickFromGallery(album);
        Backend.await(() -> App.getUser().getPhotos().getPrivateAlbum().size() == 1);
        assertEquals(1, savedPrivatePhotos());
        assertEquals(1, album.pictures.size());
    }

    @Test
    public void aFullAlbumRefusesOneMore() throws Exception {
        for (int i = 0; i < 9; i++) {
            StoryUsers.addPhoto(2);
        }
        StoryUsers.signIn(server, "ann");
        PrivatePhotoFragment album = openPrivateAlbum();
        pickFromGallery(album);
        Backend.await(() -> "This album is full".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, savedPrivatePhotos());
        assertEquals(9, App.getUser().getPhotos().getPrivateAlbum().size());
    }
}
