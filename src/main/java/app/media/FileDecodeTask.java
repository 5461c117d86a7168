/*
 * Decodes one compressed picture file into a bitmap and adds it to lists shared by every task from
 * the same selection. Each call bumps the selector's shared processed count. The call that brings
 * the count up to the number of source URIs reports once: the collected bitmaps if any decoded, or
 * a failure and a dialog otherwise.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import photo.PhotoSelectCallback;

public final class FileDecodeTask implements FileResultCallback {
    public final List filePaths;
    public final List bitmaps;
    public final List sourceUris;
    public final PhotoSelectCallback callback;
    public final Context context;

    public FileDecodeTask(ArrayList paths, ArrayList bmps, List uris, PhotoSelectCallback cb, Context ctx) {
        this.filePaths = paths;
        this.bitmaps = bmps;
        this.sourceUris = uris;
        this.callback = cb;
        this.context = ctx;
    }

    @Override
    public void onResult(File file) {
        FileInputStream bitmapStream = null;
        Bitmap bitmap = null;
        
        List paths = this.filePaths;
        List bmps = this.bitmaps;
        
        try {
            // A null file makes getAbsoluteFile throw; the catch absorbs it, so that picture still
            // counts as processed.
            bitmapStream = new FileInputStream(file.getAbsoluteFile());
            bitmap = BitmapFactory.decodeStream(bitmapStream);
            if (bitmap != null) {
                paths.add(file.getAbsoluteFile());
                bmps.add(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            app.util.AppHelper.closeQuietly(bitmapStream);
        }

        // report once every selected picture has been handled
        PictureSelector2.processedCount++;
        int processed = PictureSelector2.processedCount;
        List uris = this.sourceUris;
        
        // Example: with three URIs where two decode, the third call sees 3 == 3 and passes the two
        // bitmaps to onSelected.
        if (processed == uris.size() && this.callback != null) {
            int bitmapsSize = bmps.size();
            if (bitmapsSize > 0) {
                this.callback.onSelected(bmps);
                return;
            }
            this.callback.onFailed();
            PictureSelector2.showImageMissingDialog(this.context);
        }
    }
}
