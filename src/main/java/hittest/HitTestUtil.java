package hittest;

import android.graphics.PointF;
import android.view.View;

/**
 * Point-in-view tests for TouchRegion.
 */
public final class HitTestUtil {

    private HitTestUtil() {
    }

    /**
     * Whether the point (in the parent's coordinates) lies on the view's frame; with inclusive the
     * right and bottom edges count too.
     */
    public static boolean hitTest(View view, PointF point, boolean inclusive) {
        if (view == null || point == null) {
            return false;
        }
        if (inclusive) {
            return point.x >= view.getLeft() && point.x <= view.getRight()
                    && point.y >= view.getTop() && point.y <= view.getBottom();
        }
        return point.x >= view.getLeft() && point.x < view.getRight()
                && point.y >= view.getTop() && point.y < view.getBottom();
    }

    /**
     * Whether the point (in the view's own coordinates) lies within its width and height.
     */
    public static boolean hitTestBounds(View view, PointF point) {
        return view != null && point != null
                && point.x >= 0 && point.x < view.getWidth() && point.y >= 0 && point.y < view.getHeight();
    }
}
