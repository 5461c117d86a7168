/*
 * Receives a file result, where null signals that the work failed.
 */
package app.media;

import java.io.File;

public interface FileResultCallback {
   void onResult(File file);
}
