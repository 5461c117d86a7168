package app.media;

import android.graphics.Bitmap;

import com.galbeto.tinder.bean.PictureBean;

import java.util.List;

import app.network.ApiCallback;
import app.network.ApiClient;

/**
 * Utility class for handling bitmap processing and uploads
 */
public final class BitmapListLoader {

    /**
     * Processes a list of bitmaps and uploads them
     *
     * @param bitmapList list of bitmaps to process
     * @param callback callback for upload results
     */
    public static void processBitmaps(List<Bitmap> bitmapList, PictureLoadCallback callback) {
        // All bitmaps go up in one request. The callback may be null, and every branch checks it.
        ApiClient.uploadPictures(bitmapList).enqueue(new ApiCallback() {
            @Override
            public final void onError() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public final void onResult(Object obj) {
                // The cast checks only that the result is a List. Element types are not checked
                // until the callback reads them.
                List<PictureBean> uploadedPictures = (List<PictureBean>) obj;
                if (callback != null) {
                    callback.onSuccess(uploadedPictures);
                }
            }

            @Override
            public final void onComplete() {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Marker type for an upload target
     */
    public interface PictureTarget { }

    /**
     * Interface for handling picture upload results
     */
    public interface PictureLoadCallback {
        void onStart();

        /**
         * Called with the uploaded pictures
         *
         * @param pictures the uploaded picture data
         */
        void onSuccess(List<PictureBean> pictures);
        
        void onError();
    }
}
