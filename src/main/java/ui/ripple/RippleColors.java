/*
 * Helpers that derive ripple colors from a user color list. createColorStateList builds a
 * three-state list with each alpha doubled. ensureValid substitutes transparent for null and warns
 * about a transparent default on older platforms. hasEnabledInteractionState tests a state set for
 * enabled plus an interaction state.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public final class RippleColors {

    public static final String TAG = RippleColors.class.getSimpleName();

    public static final int[] pressedState = {android.R.attr.state_pressed};
    public static final int[] focusedState = {android.R.attr.state_focused};
    public static final int[] selectedPressedState = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] selectedState = {android.R.attr.state_selected};
    public static final int[] enabledPressedState = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    // Builds a color state list for the selected, focused and default states.
    public static ColorStateList createColorStateList(ColorStateList userColor) {
        // Order matters because a ColorStateList takes the first matching spec. StateSet.NOTHING
        // matches any state, so it must stay last as the fallback, and it uses the pressed color.
        int[][] stateList = new int[3][]; // showing 3 state
        int[] colorList = new int[3];
        stateList[0] = selectedState;
        colorList[0] = getStateColor(userColor, selectedPressedState);
        stateList[1] = focusedState;
        colorList[1] = getStateColor(userColor, focusedState);
        stateList[2] = StateSet.NOTHING;
        colorList[2] = getStateColor(userColor, pressedState);
        return new ColorStateList(stateList, colorList);
    }

    public static int getStateColor(ColorStateList color, int[] stateSet) {
        int previousColor = color != null ? color.getColorForState(stateSet, color.getDefaultColor()) : Color.TRANSPARENT;
        // Doubling is capped at 255: alpha 64 becomes 128, and alpha 200 becomes 255. A null list
        // yields transparent, whose alpha of 0 stays 0.
        int resultAlpha = Math.min(Color.alpha(previousColor) * 2, 255);
        return ColorUtils.setAlphaComponent(previousColor, resultAlpha);
    }

    public static ColorStateList ensureValid(ColorStateList rippleColor) {
        // A null list becomes a transparent one. On API 27 and lower, the default color finishes
        // ripple animations, so a transparent default paired with a visible pressed color only
        // logs a warning. Otherwise the list is returned unchanged.
        if (rippleColor == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT <= 27
                && Color.alpha(rippleColor.getDefaultColor()) == 0
                && Color.alpha(rippleColor.getColorForState(enabledPressedState, Color.TRANSPARENT)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return rippleColor;
    }

    // True when the state set is enabled and also pressed, focused or hovered.
    public static boolean hasEnabledInteractionState(int[] stateSet) {
        boolean enabled = false;
        boolean interactedState = false;
        // Attribute order does not matter: {enabled, pressed} gives true, while {pressed} alone or
        // {enabled} alone gives false.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interactedState = true;
            }
        }
        return enabled && interactedState;
    }
}
