/*
 * Shows a non-cancelable two-button prompt. Each button tap is forwarded to the matching listener
 * passed in, and then the dialog cancels itself. The constructor inflates and binds the layout,
 * then sizes the window to 85% of the screen width over a background drawable.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.galbeto.meet.setting.activity.DeleteAccountClickListener;
import com.galbeto.meet.setting.activity.ActivityClickListener;
import com.galbeto.tinder.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;

import app.media.ViewInjector;

public class GetFreeGoldDialog extends Dialog {

    @BindView
    private Button btnDelete;

    @BindView
    private TextView tvTitle;

    @BindView
    private TextView tvContent;

    /**
     * Declared as View.OnClickListener but assigned from DeleteAccountClickListener and
     * ActivityClickListener, so both of those types implement that interface.
     */
    public final View.OnClickListener deleteListener;
    public final View.OnClickListener continueListener;

    public GetFreeGoldDialog(BaseActivity context, DeleteAccountClickListener deleteListener, ActivityClickListener continueListener) {
        super(context, R.style.AlertDialogStyle);
        this.deleteListener = deleteListener;
        this.continueListener = continueListener;

        View v = View.inflate(context, R.layout.dialog_free_premium, null);
        ViewInjector.getInstance().inject(v, this);
        setContentView(v);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 1080-pixel-wide display gives a 918-pixel dialog.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels*0.85);
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.drawable.bg_null);

        // Only the two buttons can close the dialog.
        setCancelable(false);
    }

    @OnClickEvent(ids = {"btnContinue", "btnDelete"})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btnContinue:
                // When the listener is null, the tap only closes the dialog.
                if (continueListener != null) {
                    continueListener.onClick(v);
                }
                break;
            case R.id.btnDelete:
                if (deleteListener != null) {
                    deleteListener.onClick(v);
                }
                break;
            default:
                break;
        }
        // Runs after either listener, and for any other id, so every routed tap closes the dialog;
        // each listener therefore runs while the dialog is still showing.
        cancel();
    }
}
