package callback;

import android.net.Uri;

import java.util.List;

/**
 * Receives the content URIs of the pictures picked in BaseActivity.openGallery (never empty).
 */
public interface SelectionResultCallback {
    void onSelected(List<Uri> uris);
}
