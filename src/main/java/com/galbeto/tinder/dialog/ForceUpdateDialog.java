/*
 * Shows a non-cancelable update prompt whose title, body and button text come from a
 * ForceUpdateBean. Each text falls back to the layout's own text when the bean's value is empty.
 * The button opens a market: details URI built from the bean's tip id. The dialog does not close
 * itself after that, so the user can only go to the store or stay on the prompt.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.ForceUpdateBean;

import app.media.ViewInjector;

public class ForceUpdateDialog extends Dialog {

    public final Context context;
    /**
     * Read in the constructor for the three texts, and read again on each button tap for the store
     * id.
     */
    public final ForceUpdateBean updateInfo;

    @BindView
    private Button btnContinue;

    @BindView
    private TextView tvTitle;

    @BindView
    private TextView tvContent;

    public ForceUpdateDialog(BaseActivity context, ForceUpdateBean update) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        this.updateInfo = update;

        View view = View.inflate(context, R.layout.dialog_update, null);
        ViewInjector.getInstance().inject(view, this);
        setContentView(view);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is 85% of the display width; for example, 720 pixels gives 612.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels*0.85);
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.drawable.bg_null);

        // Because cancelling is disabled, back presses and outside taps leave the prompt in place.
        setCancelable(false);

        /** 设置 Dialog 显示的 title, content, 按钮文案 */
        if (!TextUtils.isEmpty(update.getTipTitle())) {
            tvTitle.setText(update.getTipTitle());
        }
        if (!TextUtils.isEmpty(update.getTipContent())) {
            tvContent.setText(update.getTipContent());
        }
        if (!TextUtils.isEmpty(update.getTipButton())) {
            btnContinue.setText(update.getTipButton());
        }
    }

    @OnClickEvent(ids = {"btnContinue"})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btnContinue:
                /* Deeplink 至 Google Play Store 指定 App 所在的 detail page */
                String marketUri = "market://details?id=" + updateInfo.getTipId();
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri));
                // Asks for the store to be launched in its own task instead of on top of this
                // activity's task.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    // No app on the device can open the store link; stay on the prompt.
                }
                // The dialog stays open after launching the store, so the prompt is still there
                // when the user comes back to the app.
                break;
            default:
                break;
        }
    }
}
