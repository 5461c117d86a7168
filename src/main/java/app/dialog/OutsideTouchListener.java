/*
 * Touch listener for a dialog's decor view: touches inside the content area pass through
 * untouched, while touches outside it are copied, relabelled and handed to the dialog's own
 * onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect windowOuterInsets) {
        this.dialog = dialog;
        this.left = windowOuterInsets.left;
        this.top = windowOuterInsets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View decorView, MotionEvent event) {
        View view = decorView.findViewById(android.R.id.content);
        int left = view.getLeft() + this.left;
        int right = view.getWidth() + left;
        int top = view.getTop();
        int topInset = this.top;
        // The bounds are shifted by the stored insets; for example, content at 0,0 sized 500x800
        // with insets left 20 and top 40 gives 20,40 to 520,840.
        RectF r = new RectF(left, top + topInset, right, view.getHeight() + view.getTop() + topInset);
        // Returning false leaves inside touches unconsumed, so normal dispatch continues.
        if (r.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(event);
        // Action 1 is ACTION_UP and 4 is ACTION_OUTSIDE, so a lift outside the content becomes an
        // outside touch.
        if (event.getAction() == 1) {
            obtain.setAction(4);
        }
        // Before Android P the copy becomes ACTION_DOWN placed past the touch slop; with a slop of
        // 16 it lands at (-17, -17).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            obtain.setAction(0);
            int slop = -this.touchSlop;
            obtain.setLocation(slop - 1, slop - 1);
        }
        decorView.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
