package com.galbeto.story.fragment;

import java.util.List;

import listener.PhotoSelectCallback;
import app.media.BitmapListLoader;

public final class PrivatePhotoAlbumListener implements PhotoSelectCallback {
    public final PrivatePhotoFragment fragment;

    public PrivatePhotoAlbumListener(PrivatePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPhotosSelected(List loadEntities) {
        // Progress stays up while the selected photos are processed; onSelectFinished dismisses
        // it.
        fragment.showProgress();
        BitmapListLoader.processBitmaps(loadEntities, new PrivatePhotoUploadCallback(this));
    }

    @Override
    public final void onSelectFinished() {
        fragment.dismissProgress();
    }
}
