package com.galbeto.tinder.mustache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galbeto.tinder.R;
import com.galbeto.tinder.application.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class GeoDatabaseHelper {

    public static boolean copied = false;

    public final Context context;

    public final SQLiteDatabase openDatabase() {
        SQLiteDatabase database = null;
        String dbPath;

        dbPath = App.instance.getApplicationContext().getFilesDir().getAbsolutePath() + "/trans3app.sqlite";
        InputStream in = null;
        FileOutputStream fos = null;
        try {
            // Double-checked on a static flag, so once a pass completes, later calls skip the copy
            // step unless the copy has gone from the files dir (a new files dir, cleared data). A
            // file already on disk is kept as is, even if the raw resource differs, and the flag is
            // set either way.
            if (!copied || !new File(dbPath).exists()) {
                synchronized (GeoDatabaseHelper.class) {
                    // Copy the bundled database to the files dir once
                    if (!new File(dbPath).exists()) {
                        try {
                            in = this.context.getResources().openRawResource(R.raw.date_geo_names);
                            fos = new FileOutputStream(dbPath);
                            // Copies in 1 MiB chunks until read returns no more bytes.
                            byte[] buffer = new byte[1048576];
                            int count;
                            while ((count = in.read(buffer)) > 0) {
                                fos.write(buffer, 0, count);
                            }
                        } catch (Exception copyEx) {
                            // Remove a partial copy so a later call copies again
                            new File(dbPath).delete();
                            throw copyEx;
                        }
                    }
                    copied = true;
                }
            }
            // Opened read-only from the copy. The caller owns and closes the handle.
            database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception ex) {
            // a failed open returns null
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return database;
    }

    public GeoDatabaseHelper(Context context) {
        super();
        this.context = context;
    }
}
