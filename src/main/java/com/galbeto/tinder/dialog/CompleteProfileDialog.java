/*
 * Shows a non-cancelable prompt in which either of two tappable views opens the screen routed as
 * "CompleteInfoActivity" and then closes the prompt. The constructor inflates the layout, binds
 * the annotated views through ViewInjector, and sizes the window to 85% of the screen width over a
 * background drawable.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.galbeto.tinder.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;

import router.Router;

import app.media.UserViewHelper;
import app.media.ViewInjector;

public class CompleteProfileDialog extends Dialog {

    /**
     * Kept so onClick can navigate; the constructor only accepts a BaseActivity, so this always
     * holds an activity.
     */
    public final Context context;

    @BindView
    private Button btnComplete;

    public CompleteProfileDialog(BaseActivity context) {
        super(context, R.style.AppTheme_Dialog);
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_complete_profile, null);
        setContentView(v);
        ViewInjector.getInstance().inject(v, this);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 1080-pixel-wide display gives 918 pixels; the int cast drops any
        // fraction.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels*0.85);
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.drawable.bg_null);

        // Back presses and outside taps do nothing, so tapping a bound view is the only way to
        // close it.
        setCancelable(false);
    }

    @OnClickEvent(ids = {"btnComplete", "ivComplement"})
    public void onClick(View v){
        // A tap that UserViewHelper reports as a double click is ignored, so the route is not
        // opened twice.
        if (UserViewHelper.isDoubleClick()){
            return;
        }
        switch (v.getId()){
            case R.id.btnComplete:
            case R.id.ivComplement:
                Router.getInstance().navigate(context, "CompleteInfoActivity", null, -1);
                // The prompt is cancelled only after navigation has been requested.
                cancel();
            default:
                break;
        }
    }
}
