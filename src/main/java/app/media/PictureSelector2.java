/*
 * Turns a list of picked image URIs into bitmaps. Each URI gets its own FileDecodeTask, and all
 * the tasks share one file list, one bitmap list and the static processed count. The image is
 * compressed with Luban and the compressed file goes to the task. A URI that yields no path or
 * throws is reported straight to the task as a null file, so the count still reaches the URI
 * total.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.galbeto.tinder.R;
import com.galbeto.tinder.dialog.CustomAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import photo.PhotoSelectCallback;
import top.zibin.luban.Luban;

/**
 * Handles image selection and processing from various sources
 */
public final class PictureSelector2 {
    
    public static Uri pendingUri;
    /**
     * Number of URIs already handled by FileDecodeTask in the current batch; it only has meaning
     * between a compressPictures call and its final report.
     */
    public static int processedCount;
    public static File tempFile;

    /**
     * Compresses the selected images and decodes them into bitmaps
     *
     * @param uriList List of image URIs to process
     * @param context Context
     * @param callback Callback to receive processed bitmaps
     */
    public static void compressPictures(List<Uri> uriList, Context context,
            PhotoSelectCallback callback) {
        // Reset here because each batch compares the count with its own list size; a count left
        // over from an earlier batch would match the total at the wrong call.
        processedCount = 0;
        ArrayList<File> processedFiles = new ArrayList<>();
        ArrayList<Bitmap> processedBitmaps = new ArrayList<>();
        
        for (int i = 0; i < uriList.size(); i++) {
            Uri uri = uriList.get(i);
            FileDecodeTask task = new FileDecodeTask(processedFiles, processedBitmaps,
                    uriList, callback, context);
            
            try {
                // From Android Q on, the content is copied through a read-only file descriptor
                // into a temporary file, and the URI is replaced by that file's URI before a path
                // is resolved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try (ParcelFileDescriptor descriptor = context.getContentResolver()
                            .openFileDescriptor(uri, "r")) {
                        if (descriptor != null) {
                            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                                File tempFile = FileUtil.copyStreamToTempFile(stream);
                                uri = Uri.fromFile(tempFile);
                            }
                        }
                    }
                }

                String filePath = FileUtil.getPathFromUri(context, uri);
                if (TextUtils.isEmpty(filePath)) {
                    task.onResult(null);
                } else {
                    File imageFile = new File(filePath);
                    // Luban leaves pictures below the luBan_picture_max_size resource
                    // uncompressed; the compress listener wraps this URI's task.
                    Luban.with(context).load(imageFile)
                            .ignoreBy(UserViewHelper.getIntegerRes(R.integer.luBan_picture_max_size))
                            .filter(new PictureFileHooks(4))
                            .setCompressListener(new ImageFileDownloadListener(task))
                            .launch();
                }
            } catch (Exception e) {
                e.printStackTrace();
                task.onResult(null);
            }
        }
    }

    /**
     * Displays an alert when image cannot be loaded
     *
     * @param context Android context
     */
    public static void showImageMissingDialog(Context context) {
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.build();
        dialog.setMessage(UserViewHelper.getStringRes(context, R.string.image_selector_not_exist));
        dialog.dialog.setCancelable(true);
        dialog.cancelable = true;
        dialog.setPositiveButton(UserViewHelper.getStringRes(context, R.string.label_ok), null);
        dialog.show();
    }
}
