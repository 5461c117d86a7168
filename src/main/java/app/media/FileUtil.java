/*
 * Provides media file helpers. At class load it checks the external storage state. It copies a
 * stream into a uniquely named JPEG in the app cache, and it resolves content, file and document
 * Uris to filesystem paths. getPathFromUri picks a branch by Uri authority or scheme. For
 * provider-backed Uris it ends in getDataColumn, which reads the _data column of the first
 * matching row.
 */
package app.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import com.galbeto.tinder.application.App;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public final class FileUtil {
   /**
    * The static initializer sets this to 0 whatever the mount state is.
    */
   public static final int storageState;

   static {
      storageState = 0;
      int mounted;
      // Only the exact state mounted counts. Any other state is logged as an error.
      if("mounted".equals(Environment.getExternalStorageState())) {
         mounted = 1;
      } else {
         Log.e("FileUtil", "ExternalStorage not mounted");
         mounted = 0;
      }

      // The resolved directories are not kept.
      if(mounted == 0) {
         // Both branches dereference App.instance, so the application object must exist before
         // this class is first loaded.
         App.instance.getFilesDir();
      } else {
         App.instance.getExternalCacheDir();
      }
   }

   /**
    * Copies the stream into cacheDir/temp/<random UUID>.jpg, creating the folder when needed. It
    * closes the output and also the given input stream. After an exception the partly written or
    * unopened File is still returned, or null if the failure came before the name was built.
    */
   public static File copyStreamToTempFile(FileInputStream stream) {
      File file = null;
      BufferedOutputStream output = null;
      BufferedInputStream input = null;

      try {
         String fileName = UUID.randomUUID().toString() + ".jpg";
         String dirPath = App.instance.getCacheDir() + "/temp/";
         File dir = new File(dirPath);
         if(!dir.exists()) {
            dir.mkdirs();
         }

         file = new File(dirPath + fileName);
         output = new BufferedOutputStream(new FileOutputStream(file));
         input = new BufferedInputStream(stream);
         // Copies in 1024-byte chunks and flushes after each one.
         byte[] buffer = new byte[1024];

         while(true) {
            int read = input.read(buffer);
            if(read == -1) {
               break;
            }

            output.write(buffer, 0, read);
            output.flush();
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         try {
            if(output != null) {
               output.close();
            }

            if(input != null) {
               input.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      return file;
   }

   /**
    * Returns the _data value of the first row the query matches. It returns null when the cursor
    * is null or empty or the query throws. The cursor is closed on every path.
    */
   public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
      String[] projection = new String[]{"_data"};
      Cursor cursor = null;

      try {
         cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, (String)null);
         if(cursor != null && cursor.moveToFirst()) {
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         if(cursor != null) {
            cursor.close();
         }
      }

      return null;
   }

   public static String getPathFromUri(Context context, Uri uri) {
      Uri contentUri = null;
      if(DocumentsContract.isDocumentUri(context, uri)) {
         if("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // Expects ids of the form volume:path. For example, primary:DCIM/a.jpg splits into
            // primary and DCIM/a.jpg, giving the external storage directory plus /DCIM/a.jpg. Ids
            // on other volumes fall through to null.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            if("primary".equalsIgnoreCase(parts[0])) {
               return Environment.getExternalStorageDirectory() + "/" + parts[1];
            }
         } else {
            if("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
               try {
                  String documentId = DocumentsContract.getDocumentId(uri);
                  // The document id is parsed as a number and appended to the public downloads
                  // Uri. A non-numeric id ends in NumberFormatException and null.
                  Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                  return getDataColumn(context, downloadUri, (String)null, (String[])null);
               } catch (NumberFormatException e) {
                  e.printStackTrace();
                  return null;
               }
            }

            if("com.android.providers.media.documents".equals(uri.getAuthority())) {
               // An id such as image:42 selects the Images table and queries _id=? with 42. Types
               // other than image, video or audio leave contentUri null.
               String[] parts = DocumentsContract.getDocumentId(uri).split(":");
               String type = parts[0];
               if("image".equals(type)) {
                  contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
               } else if("video".equals(type)) {
                  contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
               } else if("audio".equals(type)) {
                  contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
               }

               return getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
            }
         }
      } else {
         // Content Uris that are not documents are queried directly, file Uris already carry their
         // path, and any other scheme returns null.
         if("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, (String)null, (String[])null);
         }

         if("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
         }
      }

      return null;
   }
}
