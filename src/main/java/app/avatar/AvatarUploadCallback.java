/*
 * Uploads the avatar picked on the main screen, makes it the portrait and updates the signed-in
 * user. Control moves from onSelected to uploadPictures, then to setPortrait with the first
 * picture's attach id, then to the local user copy and the events. The progress shown at the start
 * is dismissed at each exit of this chain.
 */
package app.avatar;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.AvatarBean;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.bean.UserBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

import app.network.ApiCallback;
import app.network.ApiClient;
import event.AvatarUpdatedEvent;
import event.PhotoChangedEvent;
import photo.PhotoSelectCallback;

/**
 * The cropped avatar picked on the main screen: the picture is uploaded, made the portrait
 * (setPortrait), and the signed-in user is updated the same way AvatarUpdateListener does it.
 */
public final class AvatarUploadCallback implements PhotoSelectCallback {
    public final BaseActivity activity;

    public AvatarUploadCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<Bitmap> bitmaps) {
        // The progress stays up through both requests; each exit of the chain below dismisses it.
        activity.showProgress();
        ApiClient.uploadPictures(bitmaps).enqueue(new ApiCallback<List<PictureBean>>() {
            @Override
            public void onSuccess(List<PictureBean> pictures) {
                // An empty upload result leaves nothing to make the portrait, so the chain stops
                // here and must close the progress itself.
                if (pictures == null || pictures.isEmpty()) {
                    activity.dismissProgress();
                    return;
                }
                // Only the first uploaded picture becomes the portrait, even when several bitmaps
                // were sent.
                final Long attachId = pictures.get(0).getAttachId();
                HashMap<String, Object> params = new HashMap<>();
                params.put("portraitId", attachId);
                // The outer callback does not dismiss the progress on success, so this request's
                // onComplete must close it.
                ApiClient.getApi().setPortrait(params).enqueue(new ApiCallback<AvatarBean>() {
                    @Override
                    public void onSuccess(AvatarBean avatarBean) {
                        // Without a URL there is nothing to show. The user is left unchanged, and
                        // onComplete still closes the progress.
                        if (avatarBean == null || TextUtils.isEmpty(avatarBean.getAvatarURL())) {
                            return;
                        }
                        UserBean user = App.getUser();
                        PictureBean pictureBean = new PictureBean();
                        pictureBean.setUrl(avatarBean.getAvatarURL());
                        pictureBean.setAttachId(attachId);
                        // The new picture goes to the front of the public album only when the user
                        // already has one. A user without photos still gets the new portrait.
                        if (user.getPhotos() != null && user.getPhotos().getPublicAlbum() != null) {
                            user.getPhotos().getPublicAlbum().add(0, pictureBean);
                        }
                        user.setPortraitUrl(avatarBean.getAvatarURL());
                        user.setPortraitId(attachId);
                        // The user is stored before the events go out, so listeners that reload it
                        // see the new portrait.
                        App.setUser(user);
                        EventBus.getDefault().post(new AvatarUpdatedEvent());
                        EventBus.getDefault().post(new PhotoChangedEvent());
                    }

                    @Override
                    public void onComplete() {
                        // Closes the progress whether or not the portrait was set.
                        activity.dismissProgress();
                    }
                });
            }

            @Override
            public void onError() {
                // A failed upload ends the chain before setPortrait is called.
                activity.dismissProgress();
            }
        });
    }

    @Override
    public void onFailed() {
        // The picker gave no picture, so only the progress is closed.
        activity.dismissProgress();
    }
}
