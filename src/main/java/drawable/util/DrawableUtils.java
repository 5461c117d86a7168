package drawable.util;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class DrawableUtils {


    /**
     * Return a new wrapper drawable containing 2 drawables, the overlay centered on the base.
     *
     * @return The new overlay wrapper drawable.
     */
    public static Drawable overlayDrawable(Drawable base,
                                           Drawable overlay,
                                           int overlayWidth,
                                           int overlayHeight) {
        // If either drawable is missing, the other is returned unchanged with no wrapper.
        if (base == null) return overlay;
        if (overlay == null) return base;

        // -1 means use the overlay's intrinsic size, or the base's if the overlay has none either.
        if (overlayWidth == -1)
            if ((overlayWidth = overlay.getIntrinsicWidth()) == -1)
                overlayWidth = base.getIntrinsicWidth();
        if (overlayHeight == -1)
            if ((overlayHeight = overlay.getIntrinsicHeight()) == -1)
                overlayHeight = base.getIntrinsicHeight();

        // limit size to base
        if (overlayWidth > base.getIntrinsicWidth() || overlayHeight > base.getIntrinsicHeight()) {
            // The overlay shrinks to fit inside the base and keeps its own aspect. For example,
            // with a 100x50 base, a 200x50 overlay becomes 100x25 and a 60x120 overlay becomes
            // 25x50.
            float overlayAspect = (float) overlayWidth / overlayHeight;
            float baseAspect = (float) base.getIntrinsicWidth() / base.getIntrinsicHeight();

            if (overlayAspect >= baseAspect) {
                overlayWidth = base.getIntrinsicWidth();
                overlayHeight = (int) (overlayWidth / overlayAspect);
            } else {
                overlayHeight = base.getIntrinsicHeight();
                overlayWidth = (int) (overlayHeight * overlayAspect);
            }
        }

        // Layer index 1 is the overlay, so the size and gravity apply only to it.
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{base, overlay});
        drawable.setLayerSize(1,
                overlayWidth,
                overlayHeight);
        drawable.setLayerGravity(1, Gravity.CENTER);
        return drawable;
    }

    public static Drawable tintDrawable(Drawable drawable,
                                        ColorStateList tint,
                                        PorterDuff.Mode tintMode) {
        if (drawable == null)
            return null;

        // Only a non-null tint mutates the drawable. Without a tint, the same instance comes back
        // as it was.
        if (tint != null) {
            // Mutate so that a drawable shared through a cache is not changed.
            drawable = drawable.mutate();
            drawable.setTintList(tint);

            // Set the tint mode.
            if (tintMode != null)
                drawable.setTintMode(tintMode);
        }

        return drawable;
    }

    /**
     * Method to ensure that the drawable state contains the {@link
     * android.R.attr#state_checked} state.
     *
     * @param stateSet an array of drawable states.
     */
    public static int[] withCheckedState(int[] stateSet) {
        for (int i = 0; i < stateSet.length; i++) {
            if (stateSet[i] == android.R.attr.state_checked) {
                // If we already have the state, return
                return stateSet;
            }
            // State arrays may be zero-padded, and the first 0 is a free slot. The clone leaves
            // the caller's array unmodified.
            if (stateSet[i] == 0) {
                // Insert the state at the point of the first 0 element
                stateSet = stateSet.clone();
                stateSet[i] = android.R.attr.state_checked;
                return stateSet;
            }
        }

        // We didn't find the state or a point to insert it, so lets just append it
        stateSet = Arrays.copyOf(stateSet, stateSet.length + 1);
        stateSet[stateSet.length - 1] = android.R.attr.state_checked;
        return stateSet;
    }

    /**
     * Converts the given drawable to a {@link ColorStateList} if it's a {@link ColorDrawable} or
     * {@link ColorStateListDrawable} and hence is a color or {@link ColorStateList}, otherwise
     * returns null.
     */
    public static ColorStateList toColorStateList(@Nullable Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        } else if (Build.VERSION.SDK_INT >= 29
                && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    public static final class PathOutline {
        public static void applyPath(Outline outline, Path path) {
            outline.setPath(path);
        }
    }

    public static final class ConvexPathOutline {
        public static void applyConvexPath(Outline outline, Path path) {
            outline.setConvexPath(path);
        }
    }
}
