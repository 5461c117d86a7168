/*
 * Receives the processed pictures for the verify-photo screen and applies the first one. It stores
 * that picture's attach id, shows its image and the delete control, and relabels the continue
 * button, since continue submits once an attach id is set. An error only hides the progress
 * indicator.
 */
package com.galbeto.story.activity;

import android.view.View;

import com.galbeto.story.R;
import com.galbeto.tinder.bean.PictureBean;

import java.util.List;

import image.ImageLoader;
import app.media.BitmapListLoader;

public final class PhotoSelectResultCallback implements BitmapListLoader.PictureLoadCallback {

    public final VerifyPhotoHandler handler;

    public PhotoSelectResultCallback(VerifyPhotoHandler chatInputCallback) {
        this.handler = chatInputCallback;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onError() {
        this.handler.activity.dismissProgress();
    }

    @Override
    public final void onSuccess(List<PictureBean> list) {
        // A null or empty list leaves the screen as it was, and attachId keeps its previous value.
        if (list != null) {
            if (list.size() > 0) {
                this.handler.activity.attachId = list.get(0).getAttachId();
                ImageLoader.show(VerifyPhotoActivity.getIvPhoto(this.handler.activity), list.get(0).getUrl());
                VerifyPhotoActivity.getIvPhoto(this.handler.activity).setVisibility(View.VISIBLE);
                VerifyPhotoActivity.getIvDelete(this.handler.activity).setVisibility(View.VISIBLE);
                VerifyPhotoActivity.getBtnContinue(this.handler.activity).setText(R.string.label_verify_now);
            }
        }
    }
}
