package com.galbeto.story.fragment;

import java.util.List;

import listener.PhotoSelectCallback;
import app.media.BitmapListLoader;

public final class PublicPhotoAlbumListener implements PhotoSelectCallback {
    public final PublicPhotoFragment fragment;

    public PublicPhotoAlbumListener(PublicPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPhotosSelected(List loadEntities) {
        // Progress stays up while the selected photos are processed; onSelectFinished dismisses
        // it.
        fragment.showProgress();
        BitmapListLoader.processBitmaps(loadEntities, new PublicPhotoUploadListener(this));
    }

    @Override
    public final void onSelectFinished() {
        fragment.dismissProgress();
    }
}
