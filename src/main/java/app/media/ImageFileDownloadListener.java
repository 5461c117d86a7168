/*
 * Adapts a Luban compression listener to the FileResultCallback held by a FileDecodeTask, so that
 * a failed compression reaches the task as a null File.
 */
package app.media;

import java.io.File;

import top.zibin.luban.OnCompressListener;

/**
 * Passes Luban compression results on to a FileResultCallback; onStart is ignored.
 */
public final class ImageFileDownloadListener implements OnCompressListener {
   public final FileResultCallback callback;

   /**
    * The assignment compiles only because FileDecodeTask implements FileResultCallback, so any
    * such task can receive the result.
    */
   public ImageFileDownloadListener(FileDecodeTask task) {
      this.callback = task;
   }

   @Override
   public final void onError(int index, Throwable e) {
      // Errors are reported as a null File, so the callback must treat null as failure.
      this.callback.onResult((File)null);
   }

   @Override
   public final void onSuccess(int index, File file) {
      FileResultCallback resultCallback = this.callback;
      if(resultCallback != null) {
         resultCallback.onResult(file);
      }
   }

   @Override
   public final void onStart() {
   }
}
