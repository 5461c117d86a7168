package gallery;

import com.galbeto.tinder.dialog.GalleryDialog;

/**
 * Single tap on a gallery page: closes the gallery.
 */
public final class GalleryAdapterCallback implements Runnable {
    public final GalleryDialog dialog;

    public GalleryAdapterCallback(GalleryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.cancel();
    }
}
