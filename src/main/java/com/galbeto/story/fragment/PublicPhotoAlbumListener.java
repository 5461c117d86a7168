/*
 * Relays photo-picker results for PublicPhotoFragment. On a selection it shows progress and hands
 * the bitmaps to BitmapListLoader with a PublicPhotoUploadListener; a failed pick only dismisses
 * progress.
 */
package com.galbeto.story.fragment;

import android.graphics.Bitmap;

import java.util.List;

import photo.PhotoSelectCallback;
import app.media.BitmapListLoader;

public final class PublicPhotoAlbumListener implements PhotoSelectCallback {
    public final PublicPhotoFragment fragment;

    public PublicPhotoAlbumListener(PublicPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(List<Bitmap> loadEntities) {
        fragment.showProgress();
        BitmapListLoader.processBitmaps(loadEntities, new PublicPhotoUploadListener(this));
    }

    @Override
    public final void onFailed() {
        fragment.dismissProgress();
    }
}
