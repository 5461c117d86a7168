/*
 * Receives the picked bitmaps, uploads them, and merges the returned PictureBeans into the
 * register pages' state. The progress shown at the start is hidden in onComplete, or in onFailed
 * when nothing could be decoded.
 */
package registration;

import android.graphics.Bitmap;

import com.galbeto.meet.register.activity.RegisterActivity;
import com.galbeto.tinder.bean.PictureBean;

import java.util.List;

import app.network.ApiCallback;
import app.network.ApiClient;
import photo.PhotoSelectCallback;
import session.RegisterSession;

/**
 * Uploads the pictures picked on the register pages. After the avatar crop (uploadStep ==
 * avatarCropStep) the first uploaded picture becomes the avatar: portraitId, page one's image and
 * entry 0 (the main photo) of page three. Otherwise the pictures are added to page three.
 */
public final class UploadCallback implements PhotoSelectCallback {
    public final RegisterActivity activity;

    public UploadCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<Bitmap> bitmaps) {
        // The step is captured before the async call, and the callback compares this copy, so a
        // later change to uploadStep cannot redirect the result.
        final int step = activity.uploadStep;
        activity.showProgress();
        ApiClient.uploadPictures(bitmaps).enqueue(new ApiCallback<List<PictureBean>>() {
            @Override
            public void onSuccess(List<PictureBean> pictures) {
                if (pictures == null || pictures.isEmpty()) {
                    return;
                }
                // album is page three's own list and is changed in place, so its adapter sees the
                // new entries.
                List<PictureBean> album = activity.pageThreeFragment.pictures;
                if (step == activity.avatarCropStep) {
                    PictureBean avatar = pictures.get(0);
                    RegisterSession session = RegisterSession.Holder.INSTANCE;
                    session.avatar = avatar;
                    session.getRegisterBean().setPortraitId(avatar.getAttachId());
                    activity.pageOneFragment.loadAvatar();
                    // An empty album gets the avatar as its first entry. Otherwise entry 0 is
                    // overwritten, so cropping again replaces the old avatar instead of adding a
                    // second one.
                    if (album.isEmpty()) {
                        album.add(avatar);
                    } else {
                        album.set(0, avatar);
                    }
                } else {
                    // Other steps append every returned picture after the existing ones; for
                    // example, two uploads into an album of one give three entries.
                    album.addAll(pictures);
                }
                // A null adapter skips the refresh; the list itself has already been changed.
                if (activity.pageThreeFragment.adapter != null) {
                    activity.pageThreeFragment.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onComplete() {
                activity.dismissProgress();
            }
        });
    }

    @Override
    public void onFailed() {
        activity.dismissProgress();
    }
}
