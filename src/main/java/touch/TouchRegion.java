/*
 * Hit-tests a view against a stored point through HitTestUtil. When a parent is set, the call goes
 * up the parent chain, so the root region's point and inclusive flag decide the result.
 */
package touch;

import android.graphics.PointF;
import android.view.View;

import hittest.HitTestUtil;

public final class TouchRegion {
    public PointF point;
    public TouchRegion parent;

    public boolean inclusive = true;

    public final boolean hitTest(View view) {
        if (parent != null) return parent.hitTest(view);
        return HitTestUtil.hitTest(view, point, inclusive);
    }

    public final boolean hitTestBounds(View view) {
        if (parent != null) return parent.hitTestBounds(view);
        // Unlike hitTest, this check does not pass the inclusive flag.
        return HitTestUtil.hitTestBounds(view, point);
    }
}
