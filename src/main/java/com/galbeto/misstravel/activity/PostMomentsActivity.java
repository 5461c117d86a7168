/*
 * Screen for writing a moment made of a text description plus picked bitmaps, which is then sent
 * to the server as a new post. The picture area switches between an upload placeholder and a
 * preview of the first selected bitmap. Each change to the text or to the selection calls
 * isPostEmpty again to enable or disable the toolbar's post menu. Posting goes through the static
 * submitPost, which either passes the bitmaps to BitmapListLoader first or calls publishMoment
 * directly. A successful post broadcasts MomentPostedEvent and closes the screen, and leaving with
 * unsent input asks for confirmation through canFinish.
 */
package com.galbeto.misstravel.activity;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import callback.MergedCallbacks;

import app.network.ApiClient;
import app.util.SingleEntry;

import org.greenrobot.eventbus.EventBus;

import com.galbeto.meet.setting.activity.ActionClickListener;
import com.galbeto.meet.setting.activity.ActivityClickListener;
import com.galbeto.misstravel.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.dialog.CustomAlertDialog;

import app.moments.event.MomentPostedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.media.BitmapListLoader;
import app.media.ScreenUtils;
import app.media.UserViewHelper;

import app.moments.PictureUploadCallback;

import app.network.ApiCallback;

import photo.PhotoSelectCallback;

import retrofit2.Call;

@BindLayout(layoutId = "activity_post_moments")
public class PostMomentsActivity extends ToolbarActivity {

    @BindView
    private ConstraintLayout clPictures;
    @BindView
    private EditText etDesc;
    @BindView
    private ImageView ivEdit;
    @BindView
    private ImageView ivLocalPicture;
    @BindView
    private ImageView ivPhoto;
    @BindView
    private LinearLayoutCompat llUploadPhoto;

    /**
     * Current picture selection, where element 0 is the one previewed. onDestroy sets it to null,
     * which is why the other methods check for null before using it.
     */
    public ArrayList<Bitmap> selectedPictures = new ArrayList<>();
    @OnClickEvent(ids = {"llUploadPhoto", "ivEdit"})
    public void onClick(View view) {
        if (UserViewHelper.isDoubleClick()) return;
        ScreenUtils.hideKeyboard(this);
        int id = view.getId();
        if (id == R.id.llUploadPhoto) {
            openGallery(1, new MergedCallbacks(this, 7));
        } else if (id == R.id.ivEdit) {
            // Editing throws away the whole selection and brings back the empty placeholder. The
            // post menu is then checked again, because a post without pictures counts as empty.
            selectedPictures.clear();
            ivLocalPicture.setImageBitmap(null);
            llUploadPhoto.setVisibility(View.VISIBLE);
            clPictures.setVisibility(View.GONE);
            menuView.setEnabled(!isPostEmpty());
        }
    }

    /**
     * Receives the gallery result, and the new bitmaps replace the previous selection rather than
     * extend it. Progress is dismissed on both success and failure. If the activity is already
     * destroyed (the list is null), only the dismissal happens.
     */
    public final PhotoSelectCallback pictureSelectCallback = new PhotoSelectCallback() {
        @Override public void onSelected(List<Bitmap> bitmapList) {
            if (selectedPictures != null) {
                selectedPictures.clear();
                selectedPictures.addAll(bitmapList);
                ivLocalPicture.setImageBitmap(selectedPictures.get(0));
                menuView.setEnabled(!isPostEmpty());
                clPictures.setVisibility(View.VISIBLE);
                llUploadPhoto.setVisibility(View.GONE);
            }
            dismissProgress();
        }
        @Override public void onFailed() {
            dismissProgress();
        }
    };
    @Override
    public final void initTitle() {
        ScreenUtils.toggleKeyboard();
    }
    @Override
    public final boolean canFinish() {
        ScreenUtils.hideKeyboard(this);
        // Unlike isPostEmpty, which needs both parts, here any non-blank text or any picture is
        // enough to count as unsaved input.
        boolean isEdit = !TextUtils.isEmpty(etDesc.getText().toString().trim());
        if (!isEdit) isEdit = (selectedPictures != null && !selectedPictures.isEmpty());
        if (isEdit) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(context);
            alertDialog.build();
            alertDialog.dialog.setCanceledOnTouchOutside(true);
            alertDialog.setMessage(UserViewHelper.getStringRes(this, R.string.edit_discard_your_post));
            alertDialog.setPositiveButton(R.string.label_discard, new ActivityClickListener(this, 4));
            alertDialog.setNegativeButton(R.string.label_cancel, null);
            alertDialog.show();
            // Returning false keeps the screen open, so leaving then depends on the discard
            // button's listener.
            return false;
        }
        return true;
    }
    @Override
    public final void initContent() {
        if (host instanceof ToolbarActivity) {
            ToolbarActivity activity = (ToolbarActivity) host;
            activity.setTitleRes(R.string.label_post_moment_title);
            activity.setMenuTextRes(R.string.label_post);
            activity.setMenuClickListener(new ActionClickListener(this, 2));
        }
        // Starts disabled because there is no text and no picture yet. Later edits enable it again
        // through isPostEmpty.
        menuView.setEnabled(false);
    }
    @Override
    public final void initListeners() {
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked again after every edit, so clearing the text disables posting even while
                // pictures are selected.
                menuView.setEnabled(!isPostEmpty());
            }
        });
    }
    // True unless both a description and at least one picture are present.
    public final boolean isPostEmpty() {
        if (!TextUtils.isEmpty(etDesc.getText().toString().trim())) {
            if (selectedPictures != null && !selectedPictures.isEmpty()) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Setting the list to null makes a late pictureSelectCallback skip its view updates.
        // postCall is cancelled so that a post still in flight is dropped.
        selectedPictures = null;
        if (postCall != null) postCall.cancel();
    }
    /**
     * Most recent post request, kept so onDestroy can cancel it. It is null until publishMoment
     * runs.
     */
    public Call<HttpResult<Void>> postCall;
    public static void submitPost(PostMomentsActivity activity) {
        ScreenUtils.toggleKeyboard();
        activity.showProgress();
        // collapse runs of blank lines into a single empty line
        final String desc = activity.etDesc.getText().toString().trim().replaceAll("(\r?\n(\\s*\r?\n){2,})", "\r\n\r\n");
        // With pictures, the bitmaps go to BitmapListLoader together with a PictureUploadCallback
        // holding the cleaned text. Without pictures, the moment is published at once with an
        // empty attachId.
        if (activity.selectedPictures != null && !activity.selectedPictures.isEmpty()) {
            BitmapListLoader.processBitmaps(activity.selectedPictures, new PictureUploadCallback(activity, desc));
        } else {
            activity.publishMoment(desc, "");
        }
    }
    public final void publishMoment(String desc, String attachId) {
        HashMap<String, Object> params = SingleEntry.map("content", desc);
        // attachIds and showBig are sent only when an attachment id exists, so a text-only post
        // carries just content.
        if (!TextUtils.isEmpty(attachId)) {
            params.put("attachIds", attachId);
            params.put("showBig", Boolean.TRUE);
        }
        postCall = ApiClient.getApi().postMoment(params);
        postCall.enqueue(new ApiCallback<Void>() {
            @Override public void onStart() {
            }

            // On success the progress is closed, listeners on the default EventBus receive
            // MomentPostedEvent, and the screen finishes. On error only the progress is closed, so
            // the text and pictures stay for another try.
            @Override
            public void onSuccess(Void data) {
                dismissProgress();
                EventBus.getDefault().post(new MomentPostedEvent());
                finish();
            }

            @Override
            public void onError() {
                dismissProgress();
            }
        });
    }
}
