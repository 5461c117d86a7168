package app.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.yalantis.ucrop.UCropActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The picture picker's own screen, started by the app, over a device gallery that holds the given files;
 * and the crop screen the app starts after it.
 */
public final class Gallery {
    private Gallery() {
    }

    /**
     * Call before the tap that opens the picker. Statics outlive the test (its app folders and emulated
     * clock): the picker's double-tap guard keeps its last tap, FileProvider its folders.
     */
    public static void forgetEarlierTests() throws ReflectiveOperationException {
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, SystemClock.elapsedRealtime() - 1000);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Taps the screen's own view that opens the picker, as the user does. */
    public static void open(View add) throws ReflectiveOperationException, InterruptedException {
        forgetEarlierTests();
        Thread.sleep(450); // the app takes taps closer than 400 ms as one
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture file of the given size in the app's cache folder, as a JPEG: the picker leaves out files under 1 KB (a plain PNG is). */
    public static File picture(Context context, String name, int width, int height) throws IOException {
        File file = new File(context.getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Opens the picker the app started from {@code host}, ticks each file's picture and confirms. */
    public static void pick(Activity host, File... files) throws ReflectiveOperationException, InterruptedException {
        MediaStoreStandIn.files = files;
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent started;
        do {
            started = shadowOf(host).getNextStartedActivity();
            assertNotNull("the picker was not started", started);
        } while (!new ComponentName(host, PictureSelectorSupporterActivity.class).equals(started.getComponent()));
        Activity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, started).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler);
        Backend.await(() -> grid.getChildCount() > files.length); // the camera tile, then the pictures
        for (int i = 1; i <= files.length; i++) {
            tap(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btnCheck));
        }
        tap(picker.findViewById(R.id.ps_complete_select));
        Backend.await(picker::isFinishing); // after the copy into the app's folder, the result goes to the app
        forgetEarlierTests(); // and FileProvider keeps no folder of this test for a later one (the camera's)
    }

    /** The crop screen the app started from {@code host}: "Crop" is tapped and its result goes back to the host. */
    public static void crop(Activity host) throws InterruptedException {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        Backend.await(() -> (started[0] = shadowOf(host).getNextStartedActivityForResult()) != null
                && new ComponentName(host, UCropActivity.class).equals(started[0].intent.getComponent()));
        ShadowActivity.IntentForResult request = started[0];
        Activity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).setup().get();
        tap(button(crop.getWindow().getDecorView(), "Crop"));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
    }

    private static View button(View root, String word) {
        if (root instanceof Button && word.contentEquals(((Button) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = button(((ViewGroup) root).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tap(View view) {
        assertNotNull(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)); // the picker takes taps closer than 600 ms as one
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MediaStore as the picker reads it: one row per file, then the file itself. */
    public static final class MediaStoreStandIn extends ContentProvider {
        static File[] files;

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
            MatrixCursor rows = new MatrixCursor(projection);
            String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT); // "<n> offset <m>"
            if (limit != null && !limit.endsWith(" offset 0")) {
                return rows; // every file fits on the first page
            }
            for (int id = 1; id <= files.length; id++) {
                File file = files[id - 1];
                BitmapFactory.Options size = new BitmapFactory.Options();
                size.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), size);
                MatrixCursor.RowBuilder row = rows.newRow();
                for (String column : projection) {
                    switch (column) {
                        case MediaStore.MediaColumns._ID: row.add(id); break;
                        case MediaStore.MediaColumns.DATA: row.add(file.getPath()); break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: row.add(file.getName()); break;
                        case MediaStore.MediaColumns.MIME_TYPE: row.add(size.outMimeType); break;
                        case MediaStore.MediaColumns.WIDTH: row.add(size.outWidth); break;
                        case MediaStore.MediaColumns.HEIGHT: row.add(size.outHeight); break;
                        case MediaStore.MediaColumns.SIZE: row.add(file.length()); break;
                        case MediaStore.MediaColumns.BUCKET_ID: row.add(1); break;
                        case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row.add("Camera"); break;
                        case MediaStore.MediaColumns.DATE_ADDED: row.add(file.lastModified() / 1000); break;
                        default: row.add(0);
                    }
                }
            }
            return rows;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return query(uri, projection, null, null);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files[Integer.parseInt(uri.getLastPathSegment()) - 1], ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
