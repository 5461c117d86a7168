package photo;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Receives the bitmaps decoded from picked (and compressed) pictures, or onFailed when none could
 * be decoded.
 */
public interface PhotoSelectCallback {
    void onSelected(List<Bitmap> bitmaps);

    void onFailed();
}
