/*
 * Callback interface for a refresh header that is also notified of drag-state changes.
 */
package refresh.header;

import androidx.annotation.MainThread;

public interface ExtendedRefreshHeader extends RefreshHeader {
    @MainThread
    boolean onDraggingChanged(boolean isDragging);
}
