/*
 * Finishes an avatar change after the server accepts a new portrait. It first closes the progress
 * shown by the picking screen. On a usable response it then puts the picture first in the user's
 * public album, records it as the portrait, stores the user back through App and posts events so
 * other screens refresh.
 */
package app.media;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.AvatarBean;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.bean.UserBean;

import app.network.ApiCallback;
import avatar.AvatarPickTarget;
import event.AvatarUpdatedEvent;
import event.PhotoChangedEvent;

public final class AvatarUpdateListener extends ApiCallback {
    public final BitmapListLoader.PictureTarget target;
    /**
     * Attachment id of the uploaded picture; it becomes both the album entry's id and the portrait
     * id.
     */
    public final Long attachId;

    public AvatarUpdateListener(BitmapListLoader.PictureTarget target, Long attachId) {
        this.target = target;
        this.attachId = attachId;
    }

    @Override
    public final void onError() {
        if (this.target != null) {
            ((AvatarPickTarget) this.target).holder.activity.dismissProgress();
        }
    }

    @Override
    public final void onResult(Object obj) {
        AvatarBean avatarBean = (AvatarBean) obj;
        BitmapListLoader.PictureTarget currentTarget = this.target;

        // The user is only updated while a target exists; with a null target a successful response
        // is dropped.
        if (currentTarget != null) {
            ((AvatarPickTarget) currentTarget).holder.activity.dismissProgress();
            if (avatarBean != null && !TextUtils.isEmpty(avatarBean.getAvatarURL())) {
                UserBean currentUser = App.getUser();
                PictureBean pictureBean = new PictureBean();
                pictureBean.setUrl(avatarBean.getAvatarURL());
                pictureBean.setAttachId(this.attachId);
                
                currentUser.getPhotos().getPublicAlbum().add(0, pictureBean);
                currentUser.setPortraitUrl(avatarBean.getAvatarURL());
                currentUser.setPortraitId(this.attachId);
                
                App.setUser(currentUser);
                
                EventBus.getDefault().post(new AvatarUpdatedEvent());
                EventBus.getDefault().post(new PhotoChangedEvent());
            }
        }
    }
}
