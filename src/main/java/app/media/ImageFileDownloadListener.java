package app.media;

import java.io.File;

import loader.FileLoadListener;

/**
 * Passes FileLoadListener results on to a FileResultCallback; onStart is ignored.
 */
public final class ImageFileDownloadListener implements FileLoadListener {
   public final FileResultCallback callback;

   public ImageFileDownloadListener(FileDecodeTask task) {
      this.callback = task;
   }

   @Override
   public final void onFailure() {
      // Failure is passed on as a null file, so callbacks must accept null.
      this.callback.onResult((File)null);
   }

   @Override
   public final void onSuccess(File file) {
      FileResultCallback resultCallback = this.callback;
      if(resultCallback != null) {
         resultCallback.onResult(file);
      }
   }

   @Override
   public final void onStart() {
   }
}
