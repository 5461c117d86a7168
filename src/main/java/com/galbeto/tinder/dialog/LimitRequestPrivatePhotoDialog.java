/*
 * Shows a two-button dialog from the private photo request limit layout at 85% of the screen
 * width. Continue runs the given action and then closes the dialog, and cancel only closes it.
 * Views are bound by ViewInjector before the content is set.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;



import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;

import app.media.ViewInjector;

public class LimitRequestPrivatePhotoDialog extends Dialog {
    @BindView
    private TextView tvTitle;
    @BindView
    private TextView tvContent;
    @BindView
    private Button btnContinue;
    /**
     * Run without a null check when continue is tapped, so callers must pass a non-null action.
     */
    public final Runnable continueAction;

    public LimitRequestPrivatePhotoDialog(Context context, Runnable action) {
        super(context, R.style.AlertDialogStyle);
        this.continueAction = action;
        View inflate = View.inflate(context, R.layout.dialog_private_photo_request_limit, null);
        ViewInjector.getInstance().inject(inflate, this);
        setContentView(inflate);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.drawable.bg_null);
    }

    @OnClickEvent(ids = {"btnContinue", "tvCancel"})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnContinue) {
            // The action runs before cancel, so it executes while the dialog is still showing.
            continueAction.run();
            cancel();
        } else if (id == R.id.tvCancel) {
            cancel();
        }
    }
}
