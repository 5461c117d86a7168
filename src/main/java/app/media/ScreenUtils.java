/*
 * Static screen and keyboard helpers that read display metrics and input services through the
 * global App.instance, which must be set before any call.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.galbeto.tinder.application.App;

public final class ScreenUtils
{    
    public static int dpToPx(float dp)
    {
        float density = App.instance.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28, where truncation alone gives 27. For
        // negative dp the cast truncates toward zero, so -10dp gives -27.
        return (int) (dp * density + 0.5f);
    }
    
    public static int getScreenHeight()
    {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) App.instance.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth()
    {
        WindowManager manager = (WindowManager) App.instance.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        return outSize.x;
    }


    public static void hideKeyboard(Activity activity)
    {
        // A null activity returns silently.
        if (activity == null)
        {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is hidden when the input method manager reports no active view.
        if (imm.isActive())
        {
            View focus = activity.getWindow().peekDecorView();
            // peekDecorView returns null before the window's decor exists, and the token is null
            // while it is detached; either case skips hiding.
            if (focus != null && focus.getWindowToken() != null)
            {
                InputMethodManager imm2 = (InputMethodManager) App.instance
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    public static void toggleKeyboard()
    {
        InputMethodManager imm = (InputMethodManager) App.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Two toggles are issued with different show and hide flags; both are skipped when the
        // service is unavailable.
        if (imm != null)
        {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
        }
    }

   
}
