/*
 * Colours an activity's status bar and sets its icon style, doing nothing when the window is
 * fullscreen.
 */
package app.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {
    public static void applyStatusBar(Activity activity, int statusBarColor, boolean isLightColor) {
        Window window = activity.getWindow();
        // 1024 is FLAG_FULLSCREEN.
        boolean isFull = (window.getAttributes().flags & 1024) > 0;
        if (!isFull) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // -0x8000_0000 is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor relies
            // on, together with translucent status being cleared.
            window.addFlags(-0x8000_0000);
            window.setStatusBarColor(statusBarColor);
            View contentView = window.findViewById(android.R.id.content);
            if (contentView != null) {
                contentView.setForeground(null);
            }
            // Icon style goes through the strategy chosen when StatusBarHelper loaded.
            StatusBarHelper.strategy.setLightStatusBar(window, isLightColor);
        }
    }
  }
