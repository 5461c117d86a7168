/*
 * Shows a centered loading image that spins with a repeating rotate animation while the dialog is
 * visible. show() does nothing when the stored context is a finishing activity, and starts the
 * animation only after the window is up. dismiss() always stops the animation, but it calls the
 * platform dismiss only when the owning activity is neither finishing nor destroyed, or when the
 * owner is not an activity. Any exception from that call is swallowed.
 */
package com.galbeto.tinder.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galbeto.tinder.R;

public class CustomProgressDialog extends Dialog {

    /**
     * The image view from the progress layout; show() starts its animation and dismiss() clears
     * it.
     */
    public final View loadingView;
    public Context context;
    public final Animation rotateAnimation;

    public CustomProgressDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        // Loaded once here and reused by every show() call.
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_forever);
        setContentView(R.layout.progress_dialog);

        loadingView = findViewById(R.id.iv_loading);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
        }
        this.context = context;
    }

    @Override
    public final void dismiss() {
        loadingView.clearAnimation();
        // When a theme id is given, Dialog wraps the constructor context, so getBaseContext
        // returns the context the caller passed in.
        ContextWrapper contextWrapper = (ContextWrapper) getContext();
        Context baseContext = contextWrapper.getBaseContext();
        boolean isActivity = baseContext instanceof Activity ;
        if (isActivity){ //判断弹框的上下文是Activity类型
            Activity act = (Activity) baseContext;
            boolean finishing = act.isFinishing();
            boolean destroyed = act.isDestroyed();
            // If the activity is finishing or destroyed, the platform dismiss is skipped and only
            // the animation is cleared.
            if (!finishing && !destroyed){
                try {
                    // Exceptions are swallowed here, so a caller of dismiss() never sees a
                    // failure.
                    super.dismiss();
                }catch (Exception e){

                }
            }
        }else {// 不是Activity类型（可能是Application的上下文）
            try {
                super.dismiss();
            }catch (Exception e){

            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 显示期间窗口暂不获取焦点，显示后恢复
    @Override
    public final void show() {
        Window window = getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        super.show();
        // The animation starts after super.show(), so it runs on a view that is attached and
        // visible.
        loadingView.startAnimation(rotateAnimation);
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
