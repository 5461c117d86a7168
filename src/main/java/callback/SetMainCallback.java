package callback;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.AvatarBean;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.CustomProgressDialog;
import com.galbeto.tinder.dialog.UpdatePhotoDialog;

import org.greenrobot.eventbus.EventBus;

import app.network.ApiCallback;
import event.AvatarUpdatedEvent;
import event.PhotoChangedEvent;

/**
 * Result of "set as main photo": the picture becomes the signed-in user's portrait. The progress
 * dialog closes whatever the outcome.
 */
public final class SetMainCallback extends ApiCallback<AvatarBean> {
    public final UpdatePhotoDialog dialog;
    public final CustomProgressDialog progressDialog;

    public SetMainCallback(UpdatePhotoDialog dialog, CustomProgressDialog progressDialog) {
        this.dialog = dialog;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(AvatarBean data) {
        UserBean user = App.getUser();
        // The main photo leads the public album, as the server keeps it.
        if (user.getPhotos().getPublicAlbum().remove(dialog.picture)) {
            user.getPhotos().getPublicAlbum().add(0, dialog.picture);
        }
        user.setPortraitId(dialog.picture.getAttachId());
        user.setPortraitUrl(data != null && data.getAvatarURL() != null ? data.getAvatarURL() : dialog.picture.getUrl());
        App.setUser(user);
        EventBus.getDefault().post(new AvatarUpdatedEvent());
        EventBus.getDefault().post(new PhotoChangedEvent());
    }

    @Override
    public void onComplete() {
        progressDialog.dismiss();
    }
}
