package callback;

import android.view.View;

/**
 * Taps on ProgressCombineView: the empty-state button and the error image (retry).
 */
public interface ProgressClickListener {

    void onEmptyClick(View view);

    void onRetryClick(View view);
}
