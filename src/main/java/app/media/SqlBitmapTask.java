/*
 * Decodes a single compressed picture and reports at once, with no shared counter. On success the
 * file and bitmap join the shared lists, and the callback receives the whole accumulated bitmap
 * list. On any failure the callback is told and the image-missing dialog is shown.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galbeto.story.activity.VerifyPhotoHandler;
import com.galbeto.tinder.activity.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import photo.PhotoSelectCallback;

/**
 * Decodes each compressed file into a bitmap; the fields hold files, bitmaps, a
 * PhotoSelectCallback and a Context.
 */
public final class SqlBitmapTask implements FileResultCallback {
    public final Object sourceRef;
    public final Object outputList;
    public final Object callback;
    public final Object context;

    public SqlBitmapTask(ArrayList sourceRef, ArrayList outputList, VerifyPhotoHandler callback, BaseActivity context) {
        this.sourceRef = sourceRef;
        this.outputList = outputList;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResult(File file) {
        FileInputStream bitmapStream = null;
        Bitmap bitmap = null;
        
        // The Object fields are cast back here; the callback must implement PhotoSelectCallback
        // and the context must be a Context for these casts to succeed.
        List files = (List) this.sourceRef;
        List bitmaps = (List) this.outputList;
        PhotoSelectCallback callback = (PhotoSelectCallback) this.callback;
        Context context = (Context) this.context;
        
        try {
            bitmapStream = new FileInputStream(file.getAbsoluteFile());
            bitmap = BitmapFactory.decodeStream(bitmapStream);
            // A null decode result is turned into an exception, so it takes the same failure path
            // as an unreadable or null file.
            if (bitmap == null) throw new IllegalStateException("Image could not be decoded");
            files.add(file.getAbsoluteFile());
            bitmaps.add(bitmap);
            if (callback != null) {
                callback.onSelected(bitmaps);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailed();
            }
            PictureSelector2.showImageMissingDialog(context);
        } finally {
            app.util.AppHelper.closeQuietly(bitmapStream);
        }
    }
}
