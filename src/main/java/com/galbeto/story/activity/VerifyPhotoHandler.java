/*
 * Bridges a photo pick to the verify screen: incoming bitmaps show progress and go to
 * BitmapListLoader with a PhotoSelectResultCallback that writes back into this same activity,
 * while a failure only hides progress.
 */
package com.galbeto.story.activity;

import android.graphics.Bitmap;

import java.util.List;

import app.media.BitmapListLoader;

public final class VerifyPhotoHandler implements photo.PhotoSelectCallback {

    public final VerifyPhotoActivity activity;

    public VerifyPhotoHandler(VerifyPhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final void onSelected(List<Bitmap> list) {
        this.activity.showProgress();
        BitmapListLoader.processBitmaps(list, new PhotoSelectResultCallback(this));
    }

    @Override
    public final void onFailed() {
        this.activity.dismissProgress();
    }
}
