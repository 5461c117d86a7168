/*
 * Shows a bottom-anchored action sheet for one photo that lets the user make it the main portrait,
 * delete it, move it between albums, or dismiss the sheet. The constructor styles the window,
 * inflates the layout and injects the annotated views. Only after that does it set the label text
 * and row visibility from privatePhoto, so injection must come before those view calls. ClickEvent
 * closes the sheet first. For each network action it then shows a progress dialog, builds a
 * parameter map keyed by the picture's attach id, and enqueues a Retrofit call whose callback
 * receives this dialog and the progress dialog.
 */
package com.galbeto.tinder.dialog;

import org.greenrobot.eventbus.EventBus;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.AvatarBean;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.bean.UserBean;

import java.util.HashMap;
import java.util.List;

import callback.ChangeTypeCallback;
import callback.DeleteCallback;
import callback.SetMainCallback;

import event.PhotoChangedEvent;

import app.network.ApiClient;
import app.util.AppHelper;

import retrofit2.Call;

import app.media.DialogHelper;
import app.media.ScreenUtils;
import app.media.UserViewHelper;
import app.media.ViewInjector;

public class UpdatePhotoDialog extends Dialog {
    public final Context context;
    public final boolean privatePhoto;
    public final PictureBean picture;
    /**
     * These three views are filled by ViewInjector.inject in the constructor and are null until
     * that call returns.
     */
    @BindView
    private View lineMain;
    @BindView
    private TextView tvChangePictureType;
    @BindView
    private TextView tvSetMain;
    public UpdatePhotoDialog(Context context, PictureBean picture, boolean privatePhoto) {
        super(context, R.style.FunctionDialog);
        this.context = context;
        this.privatePhoto = privatePhoto;
        this.picture = picture;
        // getWindow can return null; then the styling is skipped and only an error is logged, and
        // the content is still inflated and set.
        Window window = getWindow();
        if(window != null) {
            // A fully transparent background means only the layout's own shape shows; 10 dp of
            // bottom padding is converted to pixels for the current screen.
            Drawable dw = new ColorDrawable();
            dw.setAlpha(0);
            window.setBackgroundDrawable(dw);
            window.getDecorView().setPadding(0,0,0, ScreenUtils.dpToPx(10.0F));
            window.setGravity(Gravity.BOTTOM);
        }else{
            Log.e("ContentValues", "UpdatePhotoDialog: ",new NullPointerException("The window is null"));
        }
        View view = View.inflate(context, R.layout.dialog_update_photo, null);
        setContentView(view);
        ViewInjector.getInstance().inject(view, this);
        // When privatePhoto is true, the type label uses label_change_to_private_photo and the
        // set-main row and its divider are shown. Otherwise the public text is used and both rows
        // are gone, so tvSetMain can only be clicked for a photo opened with privatePhoto true.
        if(privatePhoto){
            tvChangePictureType.setText(R.string.label_change_to_private_photo);
            tvSetMain.setVisibility(View.VISIBLE);
            lineMain.setVisibility(View.VISIBLE);
        }else{
            tvChangePictureType.setText(R.string.label_change_to_public_photo);
            tvSetMain.setVisibility(View.GONE);
            lineMain.setVisibility(View.GONE);
        }
    }

    @OnClickEvent(ids={"tvSetMain","tvDelete","tv_cancel","tvChangePictureType"})
    public void ClickEvent(View view){
        int id = view.getId();
        if(id == R.id.tvSetMain){
            // The sheet is cancelled before the request so the progress dialog takes its place;
            // the callback still receives this instance.
            cancel();
            CustomProgressDialog dialog = DialogHelper.createProgressDialog(context);
            dialog.show();
            Long id1 = picture.getAttachId();
            HashMap<String, Object> params = new HashMap<>();
            params.put("portraitId", id1);
            avatarCall = ApiClient.getApi().setPortrait(params);
            avatarCall.enqueue(new SetMainCallback(this, dialog));
        }else if(id == R.id.tvDelete){
            cancel();
            CustomProgressDialog dialog = DialogHelper.createProgressDialog(context);
            dialog.show();
            Long id1 = picture.getAttachId();
            HashMap<String, Object> params = new HashMap<>();
            params.put("attachId", id1);
            deleteCall = ApiClient.getApi().deletePhoto(params);
            deleteCall.enqueue(new DeleteCallback(this, dialog));
        }else if(id == R.id.tv_cancel){
            cancel();
        }else if(id == R.id.tvChangePictureType){
            cancel();
            final UserBean user = App.getUser();
            final List<PictureBean> public_album = user.getPhotos().getPublicAlbum();
            final List<PictureBean> private_album = user.getPhotos().getPrivateAlbum();
            // A move is refused when the album matching privatePhoto already holds at least the
            // configured maximum. For example, with a limit of 6 and 6 photos in the private
            // album, a toast appears, a PhotoChangedEvent is posted and no request is sent.
            if(privatePhoto && private_album.size() >= UserViewHelper.getIntegerRes(R.integer.user_private_photo_max_length)){
                AppHelper.showToast(UserViewHelper.getStringRes(context,R.string.label_full_private_photo));
                EventBus.getDefault().post(new PhotoChangedEvent());
                return;
            }else if(!privatePhoto && public_album.size() >= UserViewHelper.getIntegerRes(R.integer.user_public_photo_max_length)){
                AppHelper.showToast(UserViewHelper.getStringRes(context,R.string.label_full_public_photo));
                EventBus.getDefault().post(new PhotoChangedEvent());
                return;
            }
            final CustomProgressDialog dialog = DialogHelper.createProgressDialog(context);
            dialog.show();
            Long id1 = this.picture.getAttachId();
            // photoType is sent as 2 when privatePhoto is true and 1 otherwise; both album lists
            // and the user go to the callback along with the progress dialog.
            final int type = privatePhoto ? 2 : 1;
            HashMap<String, Object> params = new HashMap<>();
            params.put("attachId", id1);
            params.put("photoType", type);
            changeTypeCall = ApiClient.getApi().changePhotoType(params);
            changeTypeCall.enqueue(new ChangeTypeCallback(this, public_album, private_album, user, dialog));
        }
    }
    /**
     * Each field holds the last request sent for its action and is replaced the next time that
     * action is clicked.
     */
    public Call<HttpResult<AvatarBean>> avatarCall;
    public Call<HttpResult<Void>> deleteCall;
    public Call<HttpResult<Void>> changeTypeCall;
}
