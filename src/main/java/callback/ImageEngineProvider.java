/*
 * Gives the picker one loader for all of its image slots: every ImageEngine method funnels into
 * load. The resize box is 0×0 (none), the caller's maximum, 180×180 for album covers or 200×200
 * for grid cells. load turns the url into a Fresco ImageRequest, fetches the decoded image and, on
 * the UI thread, sets a bitmap only if the view still carries that url as its tag. Pause and
 * resume act on the whole shared Fresco pipeline, not only on the picker's requests.
 */
package callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.luck.picture.lib.engine.ImageEngine;

import java.io.File;

/**
 * PictureSelector image engine backed by the Fresco pipeline (the app has no Glide): decodes the
 * picture and sets a copy of the bitmap on the picker's ImageView.
 */
public final class ImageEngineProvider implements ImageEngine {

    /**
     * Holds the single instance, created the first time the holder class is used; the private
     * constructor keeps it the only one.
     */
    public static final class ImageEngineHolder {
        public static final ImageEngineProvider instance = new ImageEngineProvider();

        private ImageEngineHolder() {
        }
    }

    private ImageEngineProvider() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Zero sizes skip resizing, so the full decoded image is loaded.
        load(url, imageView, 0, 0);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        load(url, imageView, maxWidth, maxHeight);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        load(url, imageView, 180, 180);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        load(url, imageView, 200, 200);
    }

    @Override
    public void pauseRequests(Context context) {
        Fresco.getImagePipeline().pause();
    }

    @Override
    public void resumeRequests(Context context) {
        Fresco.getImagePipeline().resume();
    }

    private static void load(String url, final ImageView imageView, int width, int height) {
        // An empty or null url, or a missing view, is ignored, and the view keeps whatever it
        // showed before.
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        // A leading slash marks a local file path, which is turned into a file uri; anything else,
        // such as a content or https url, is parsed as is.
        Uri uri = url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url);
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        // Both dimensions must be positive; ResizeOptions lets Fresco decode a smaller bitmap, for
        // example 200×200 for a grid cell.
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        ImageRequest request = builder.build();
        // The tag ties the view to its latest url, so a late result for a recycled view is dropped.
        imageView.setTag(url);
        final String expected = url;
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, null);
        // Results are delivered through UiThreadImmediateExecutorService, so the subscriber runs
        // on the UI thread, where the ImageView may be touched.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (bitmap != null && expected.equals(imageView.getTag())) {
                    // The pipeline recycles its bitmap after this call, so the view keeps a copy.
                    imageView.setImageBitmap(bitmap.copy(bitmap.getConfig(), false));
                }
            }

            // Failures are ignored, and the view keeps its previous image.
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
