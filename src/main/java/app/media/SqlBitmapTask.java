package app.media;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galbeto.story.activity.VerifyPhotoHandler;
import com.galbeto.tinder.activity.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.request.RequestConfig;
import format.DataFormat;
import listener.CommentMenuListener;
import photo.PhotoSelectCallback;
import store.SqliteStore;

/**
 * The same four fields serve two roles. As a CompressedFileCallback they hold files, bitmaps, a
 * PhotoSelectCallback and a Context. As a SqliteStore.Operation they hold a store, a query,
 * parameters and a builder. The constructor shown fills only the first role, and apply casts the
 * fields to the second.
 */
public final class SqlBitmapTask implements SqliteStore.Operation, CompressedFileCallback {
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

    /**
     * Unlike FileDecodeTask, this reports per file. Each successful decode calls onSelected with
     * every bitmap collected so far. Any failure calls onFailed and shows the missing-image
     * dialog.
     */
    @Override
    public void onResult(File file) {
        FileInputStream bitmapStream = null;
        Bitmap bitmap = null;
        
        List files = (List) this.sourceRef;
        List bitmaps = (List) this.outputList;
        PhotoSelectCallback callback = (PhotoSelectCallback) this.callback;
        Context context = (Context) this.context;
        
        try {
            bitmapStream = new FileInputStream(file.getAbsoluteFile());
            bitmap = BitmapFactory.decodeStream(bitmapStream);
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
            com.android.billingclient.api.h0_2.U(bitmapStream);
        }
    }

    @Override
    public Object apply(Object db) {
        SqliteStore matchInstance = (SqliteStore) this.sourceRef;
        String query = (String) this.outputList;
        Map parameters = (Map) this.callback;
        RequestConfig.Builder builderRef = (RequestConfig.Builder) this.context;
        SQLiteDatabase userCursor = (SQLiteDatabase) db;
        
        DataFormat matchGender = SqliteStore.FORMAT;
        
        // The query runs with no bind arguments, so every value must already be in the SQL string.
        return (RequestConfig) SqliteStore.withCursor(userCursor
                .rawQuery(query, new String[0]), new CommentMenuListener(matchInstance, 4, parameters, builderRef));
    }
}
