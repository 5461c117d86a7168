/*
 * Shows a non-cancelable confirmation dialog at 85% of the screen width, with title, body and
 * button text taken from a FreeGoldBean. The layout is inflated and its @BindView fields are
 * filled by ViewInjector. The @OnClickEvent handler passes the continue tap to the supplied
 * listener and then closes the dialog.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.galbeto.meet.setting.activity.ActionClickListener;
import com.galbeto.meet.setting.activity.DeleteAccountActivity;
import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.FreeGoldBean;

import app.media.ViewInjector;

public class GetFreeGoldSuccessDialog extends Dialog {
    @BindView
    private TextView tvContent;
    @BindView
    private TextView tvTitle;
    @BindView
    private Button btnContinue;
    /**
     * Holds the caller's ActionClickListener as a plain click listener; it may be null, which
     * onClick checks before calling it.
     */
    public final View.OnClickListener continueListener;

    public GetFreeGoldSuccessDialog(DeleteAccountActivity context, FreeGoldBean freeGoldBean, ActionClickListener actionClickListener) {
        super(context, R.style.AlertDialogStyle);
        this.continueListener = actionClickListener;
        View inflate = View.inflate(context, R.layout.dialog_update, null);
        // Injection must run before the text setters below, because it is what fills tvTitle,
        // tvContent and btnContinue.
        ViewInjector.getInstance().inject(inflate, this);
        setContentView(inflate);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The cast truncates, so a 1080-pixel-wide display gives a 918-pixel dialog.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.drawable.bg_null);
        // The back key and outside taps do not close it; only the button does.
        setCancelable(false);
        // An empty or null bean string leaves the layout's own text in place, and the same holds
        // for content and button text.
        if (!TextUtils.isEmpty(freeGoldBean.getTitleStr())) {
            tvTitle.setText(freeGoldBean.getTitleStr());
        }
        if (!TextUtils.isEmpty(freeGoldBean.getContentStr())) {
            tvContent.setText(freeGoldBean.getContentStr());
        }
        if (!TextUtils.isEmpty(freeGoldBean.getBtnStr())) {
            btnContinue.setText(freeGoldBean.getBtnStr());
        }
    }

    @OnClickEvent(ids = "btnContinue")
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnContinue) {
            View.OnClickListener onClickListener = continueListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }
        // Runs for any view routed here and after the listener, so the dialog closes even when no
        // listener was given.
        cancel();
    }
}
