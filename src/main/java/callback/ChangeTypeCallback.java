/*
 * Applies a successful album move to the local copies of both albums: the picture leaves one list
 * and is appended to the other. The user is then stored back and a PhotoChangedEvent tells
 * listeners to redraw. Only dialog.privatePhoto and dialog.picture are read, so the dialog must
 * still describe the request this callback was enqueued for.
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
 * Result of moving a photo between albums: with privatePhoto it goes from the public album to the
 * private one, otherwise the other way. The user is saved and the progress dialog closes whatever
 * the outcome.
 */
public final class ChangeTypeCallback extends ApiCallback<Void> {
    public final UpdatePhotoDialog dialog;
    public final List<PictureBean> publicAlbum;
    public final List<PictureBean> privateAlbum;
    public final UserBean user;
    public final CustomProgressDialog progressDialog;

    public ChangeTypeCallback(UpdatePhotoDialog dialog, List<PictureBean> publicAlbum, List<PictureBean> privateAlbum,
                              UserBean user, CustomProgressDialog progressDialog) {
        this.dialog = dialog;
        this.publicAlbum = publicAlbum;
        this.privateAlbum = privateAlbum;
        this.user = user;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Void data) {
        // Both lists are chosen from the same flag, so the photo is never removed from and added
        // to the same list.
        List<PictureBean> from = dialog.privatePhoto ? publicAlbum : privateAlbum;
        List<PictureBean> to = dialog.privatePhoto ? privateAlbum : publicAlbum;
        Long attachId = dialog.picture.getAttachId();
        PictureBean moved = dialog.picture;
        // Walks backwards so removing index i does not shift entries still to be checked, and
        // every entry with the same attachId is removed. Example: from = [A(5), B(7), C(5)] with
        // attachId 5 removes C, then A, and moved ends up as A.
        for (int i = from.size() - 1; i >= 0; i--) {
            if (attachId != null && attachId.equals(from.get(i).getAttachId())) {
                moved = from.remove(i);
            }
        }
        // If nothing matched, or attachId is null, the dialog's own picture is appended, so the
        // target list still gains the photo while the source list loses nothing.
        to.add(moved);
        // Saved before the event is posted, so any listener that reads App's user on
        // PhotoChangedEvent sees this user.
        App.setUser(user);
        EventBus.getDefault().post(new PhotoChangedEvent());
    }

    @Override
    public void onComplete() {
        progressDialog.dismiss();
    }
}
