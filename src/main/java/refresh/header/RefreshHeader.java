/*
 * Contract between a pull-to-refresh layout and its header view. The layout reports
 * initialization, pull and drag progress, release, state changes and finish through the
 * main-thread callbacks, and reads the header's view, spinner style and horizontal-drag support
 * back through the accessors.
 */
package refresh.header;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;


import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

@SuppressWarnings("unused")
public interface RefreshHeader extends OnStateChangedListener {
    @MainThread
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);
    @MainThread
    void onDragProgress(int offset, float percent, int maxOffset);
    @MainThread
    void onReleased(@NonNull RefreshKernel kernel, int height, int maxDragHeight);
    @MainThread
    int onFinish(@NonNull RefreshKernel kernel, boolean success);
    @MainThread
    void onStateChanged(@NonNull RefreshState state, int height, int maxDragHeight);
    @MainThread
    void onPulling(float percent, int offset, int height, int maxDragHeight, boolean isDragging);

    /**
     * Unlike the callbacks above, reset and the accessors below carry no main-thread annotation.
     */
    void reset();

    @NonNull
    SpinnerStyle getSpinnerStyle();
    @NonNull
    View getView();

    /**
     * Takes any number of colors as varargs, including none.
     */
    void setPrimaryColors(@ColorInt int... colors);

    boolean isSupportHorizontalDrag();
}
