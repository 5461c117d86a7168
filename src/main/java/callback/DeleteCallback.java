/*
 * Mirrors a server-side photo deletion in the cached user. Every picture whose attachId matches is
 * dropped from both albums, because the callback does not track which album held it. The user is
 * saved back and PhotoChangedEvent is posted so screens showing the albums can refresh.
 */
package callback;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.CustomProgressDialog;
import com.galbeto.tinder.dialog.UpdatePhotoDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.network.ApiCallback;
import event.PhotoChangedEvent;

/**
 * Result of deleting a photo: it is removed from the signed-in user's public or private album.
 * The progress dialog closes whatever the outcome.
 */
public final class DeleteCallback extends ApiCallback<Void> {
    public final UpdatePhotoDialog dialog;
    public final CustomProgressDialog progressDialog;

    public DeleteCallback(UpdatePhotoDialog dialog, CustomProgressDialog progressDialog) {
        this.dialog = dialog;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Void data) {
        UserBean user = App.getUser();
        Long attachId = dialog.picture.getAttachId();
        // A user without a photos object has nothing to remove, but is still saved and the event
        // is still posted.
        if (user.getPhotos() != null) {
            remove(user.getPhotos().getPublicAlbum(), attachId);
            remove(user.getPhotos().getPrivateAlbum(), attachId);
        }
        App.setUser(user);
        EventBus.getDefault().post(new PhotoChangedEvent());
    }

    private static void remove(List<PictureBean> album, Long attachId) {
        // A null attachId matches nothing, so the album is left as is rather than losing entries
        // whose ids are null.
        if (album == null || attachId == null) {
            return;
        }
        // Backwards iteration keeps the remaining indexes valid after each removal, so duplicate
        // entries are all removed.
        for (int i = album.size() - 1; i >= 0; i--) {
            if (attachId.equals(album.get(i).getAttachId())) {
                album.remove(i);
            }
        }
    }

    @Override
    public void onComplete() {
        progressDialog.dismiss();
    }
}
