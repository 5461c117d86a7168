/*
 * Runs photo verification: the user takes a camera photo, the photo is processed into an
 * attachment, and its attach id is submitted. takePhoto asks for permissions and starts the camera
 * with request code 102, keeping the output file in PictureSelector2's static fields.
 * onActivityResult reads that file back, compresses it with Luban and hands it to a task built
 * around VerifyPhotoHandler, which leads to attachId and the photo views being filled. While
 * attachId is zero, continue opens the camera and the screen closes freely; once it is nonzero,
 * continue submits and leaving asks first.
 */
package com.galbeto.story.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import app.media.AltFileDownloadListener;
import app.media.DateFormatter;
import app.media.DialogHelper;
import app.media.PictureSelector2;
import app.media.SqlBitmapTask;
import app.media.UserViewHelper;
import app.util.AppHelper;

import com.galbeto.meet.setting.activity.ActionClickListener;
import com.galbeto.story.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import api.VerificationService;
import callback.PermissionCallback;
import retrofit2.Call;
import top.zibin.luban.Luban;

@BindLayout(layoutId = "activity_verify_photo")
public class VerifyPhotoActivity extends ToolbarActivity {

    @BindView
    private Button btnContinue;
    @BindView
    private ImageView ivDelete;
    @BindView
    private SimpleDraweeView ivPhoto;
    /**
     * Created on the first camera result and reused after that.
     */
    public VerifyPhotoHandler photoHandler;
    /**
     * Latest submit call, kept so onDestroy can cancel it.
     */
    public Call<HttpResult<Void>> uploadCall;
    /**
     * Zero means no photo is attached; PhotoSelectResultCallback sets it and the delete control
     * resets it.
     */
    public Long attachId = 0L;

    @Override
    public final void initTitle() {
        this.setTitleRes(R.string.label_verify_photo);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initContent() {
    }

    // asks for confirmation before leaving while a photo is attached
    @Override
    public final boolean canFinish() {
        if (this.attachId == 0L) {
            return true;
        }
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this.context);
        customAlertDialog.build();
        customAlertDialog.dialog.setCanceledOnTouchOutside(true);
        customAlertDialog.setMessage(UserViewHelper.getStringRes(this, R.string.edit_discard_your_post));
        // Returning false keeps the screen open; the discard button's listener decides what
        // follows, and cancel just closes the dialog.
        customAlertDialog.setPositiveButton(R.string.label_discard, new ActionClickListener(this, 5));
        customAlertDialog.setNegativeButton(R.string.label_cancel, null);
        customAlertDialog.show();
        return false;
    }

    public final void takePhoto() {
        String[] permissions;
        // From API 33 only the camera permission is requested; earlier versions also ask for
        // external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        AppHelper.requestPermissions(this.host, permissions, new PermissionCallback() {
            @Override
            public final void afterDenied() {
            }

            @Override
            public final void onDenied() {
                // Denial shows the camera permission dialog, while afterDenied does nothing.
                DialogHelper.showCameraPermissionDialog(VerifyPhotoActivity.this.context);
            }

            @Override
            public final void onGranted() {
                Uri pendingUri;
                VerifyPhotoActivity verifyPhotoActivity = VerifyPhotoActivity.this;
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The name comes from the current time in ISO format, so each shot gets its own
                // file in the app's picture folder.
                String name = DateFormatter.isoDateFormat.format(new Date()) + ".jpg";
                File pictureStorageDir = App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // A null folder skips creation, and mkdir makes only the last level of the path.
                if (pictureStorageDir != null && !pictureStorageDir.exists()) {
                    pictureStorageDir.mkdir();
                }
                File file = new File(pictureStorageDir, name);
                // A uri is built only when storage for the file reports mounted; otherwise
                // pendingUri stays null and a toast ends the flow.
                if ("mounted".equals(Environment.getExternalStorageState(file))) {
                    // File and uri go into static fields so onActivityResult can find the photo,
                    // since the camera writes to the uri instead of returning the image.
                    PictureSelector2.tempFile = file;
                    // From Android N a FileProvider content uri under the package's provider
                    // authority is used, because plain file uris can't be handed to another app
                    // there; older versions pass a file uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PictureSelector2.pendingUri = FileProvider.getUriForFile(App.instance, App.instance.getPackageName() + ".fileProvider", file);
                    } else {
                        PictureSelector2.pendingUri = Uri.fromFile(file);
                    }
                    pendingUri = PictureSelector2.pendingUri;
                } else {
                    pendingUri = null;
                }
                if (pendingUri == null) {
                    AppHelper.showToast("The photo storage file does not exist!");
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(1);
                }
                // The output extra tells the camera where to write the full-size image.
                intent.putExtra("output", pendingUri);
                try {
                    // With no camera app installed, the user is told that no camera app was found.
                    verifyPhotoActivity.startActivityForResult(intent, 102);
                } catch (ActivityNotFoundException unused) {
                    AppHelper.showToast("No camera app was found to take the photo.");
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 102 is handled; cancelled captures and other codes
        // reach super only.
        if (resultCode == RESULT_OK && requestCode == 102) {
            // The file comes from the static set in takePhoto; it is null if no capture was
            // prepared in this process.
            File file = PictureSelector2.tempFile;
            BaseActivity baseActivity = this.context;
            if (this.photoHandler == null) {
                this.photoHandler = new VerifyPhotoHandler(this);
            }
            VerifyPhotoHandler chatInputCallback = this.photoHandler;
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // A missing file or any exception thrown while starting compression ends the task with
            // a null result.
            SqlBitmapTask photoLoadTask = new SqlBitmapTask(arrayList, arrayList2, chatInputCallback, baseActivity);
            try {
                if (file == null || TextUtils.isEmpty(file.getAbsolutePath())) {
                    photoLoadTask.onResult(null);
                    return;
                }
                // Luban skips compressing files below the threshold from the
                // luBan_picture_max_size resource and reports the output file to the task through
                // AltFileDownloadListener.
                Luban.with(baseActivity).load(file)
                        .ignoreBy(UserViewHelper.getIntegerRes(com.galbeto.tinder.R.integer.luBan_picture_max_size))
                        .filter(new app.media.PictureFileHooks(4))
                        .setCompressListener(new AltFileDownloadListener(photoLoadTask))
                        .launch();
            } catch (Exception e) {
                e.printStackTrace();
                photoLoadTask.onResult(null);
            }
        }
    }

    @OnClickEvent(ids = {"btnContinue", "ivPhotoBg", "ivAddIcon", "ivDelete"})
    public void onClickEvent(View view) {
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        int id = view.getId();
        // The photo background and add icon always open the camera; ids other than the four
        // handled ones have no effect.
        if (id == R.id.ivPhotoBg || id == R.id.ivAddIcon) {
            this.takePhoto();
            return;
        }
        if (id != R.id.btnContinue) {
            if (id == R.id.ivDelete) {
                // Deleting clears only the local id and views; the button returns to the add-photo
                // label and leaving no longer asks.
                this.attachId = 0L;
                this.ivDelete.setVisibility(View.GONE);
                this.ivPhoto.setVisibility(View.GONE);
                this.btnContinue.setText(R.string.label_add_photo);
                return;
            }
            return;
        }
        // Continue opens the camera while nothing is attached and submits the id otherwise.
        if (this.attachId == 0) {
            this.takePhoto();
            return;
        }
        // VerifyPhotoRequestCallback dismisses this progress in its onFinish.
        this.showProgress();
        long attachIdValue = this.attachId;
        HashMap<String, Object> params = new HashMap<>();
        // The request body is a single attachId entry.
        params.put("attachId", attachIdValue);
        Call<HttpResult<Void>> call = VerificationService.getApi().submitVerifyPhoto(params);
        this.uploadCall = call;
        call.enqueue(new VerifyPhotoRequestCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending submission from running on after the screen is gone.
        Call<HttpResult<Void>> call = this.uploadCall;
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * These static accessors let PhotoSelectResultCallback reach the private bound views.
     */
    public static SimpleDraweeView getIvPhoto(VerifyPhotoActivity verifyPhotoActivity) {
        return verifyPhotoActivity.ivPhoto;
    }

    public static ImageView getIvDelete(VerifyPhotoActivity verifyPhotoActivity) {
        return verifyPhotoActivity.ivDelete;
    }

    public static Button getBtnContinue(VerifyPhotoActivity verifyPhotoActivity) {
        return verifyPhotoActivity.btnContinue;
    }
}
