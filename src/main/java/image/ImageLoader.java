/*
 * Static helpers that point a Fresco SimpleDraweeView at a picture URL. Every form ends in load,
 * which returns quietly on a null view and otherwise hands the URL string to setImageURI. The
 * placeholder forms set the hierarchy's placeholder first. The resized form builds its own
 * ImageRequest and controller when it has a URL and a positive size, and the size form only sets
 * the view's aspect ratio before loading.
 */
package image;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads remote pictures into Fresco drawee views. All single-picture forms (load, display, show,
 * loadImage, loadAvatar, loadPortrait, loadPicture) do the same thing.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        // A null view is ignored rather than thrown on; the URL string goes to Fresco as it is.
        view.setImageURI(url);
    }

    public static void display(SimpleDraweeView view, String url) {
        load(view, url);
    }

    public static void show(SimpleDraweeView view, String url) {
        load(view, url);
    }

    public static void loadImage(SimpleDraweeView view, String url) {
        load(view, url);
    }

    public static void loadAvatar(SimpleDraweeView view, String url) {
        load(view, url);
    }

    public static void loadPortrait(SimpleDraweeView view, String url) {
        load(view, url);
    }

    public static void loadPicture(SimpleDraweeView view, String url) {
        load(view, url);
    }

    /** Shows placeholderRes until the picture arrives. */
    public static void loadImage(SimpleDraweeView view, String url, int placeholderRes) {
        if (view == null) {
            return;
        }
        // The placeholder is set before the load starts, so it is in place while the request is in
        // flight.
        view.getHierarchy().setPlaceholderImage(placeholderRes);
        load(view, url);
    }

    public static void loadImageWithPlaceholder(SimpleDraweeView view, String url, int placeholderRes) {
        loadImage(view, url, placeholderRes);
    }

    /** Shows placeholderRes and decodes the picture resized to width x height. */
    public static void loadImage(SimpleDraweeView view, String url, int placeholderRes, int width, int height) {
        if (view == null) {
            return;
        }
        view.getHierarchy().setPlaceholderImage(placeholderRes);
        // An empty URL or a non-positive width or height falls back to the plain load, so
        // Uri.parse and ResizeOptions only see usable input; for example, width 0 and height 200
        // loads at full size.
        if (TextUtils.isEmpty(url) || width <= 0 || height <= 0) {
            load(view, url);
            return;
        }
        // ResizeOptions asks the pipeline to decode the picture downsampled toward width x height
        // rather than at its full size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        // Passing the view's current controller lets the builder reuse it instead of allocating a
        // new one on each call.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
    }

    public static void loadResized(SimpleDraweeView view, String url, int placeholderRes, int width, int height) {
        loadImage(view, url, placeholderRes, width, height);
    }

    /** Gives the view the picture's own aspect ratio (ix by iy pixels), then loads it. */
    public static void loadWithSize(int ix, int iy, SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        if (ix > 0 && iy > 0) {
            // The float cast keeps the ratio from truncating: 1080 by 1920 gives 0.5625, not 0. A
            // zero or negative dimension skips this step, so the view keeps its previous ratio.
            view.setAspectRatio(ix / (float) iy);
        }
        load(view, url);
    }

    public static void loadSized(int ix, int iy, SimpleDraweeView view, String url) {
        loadWithSize(ix, iy, view, url);
    }
}
