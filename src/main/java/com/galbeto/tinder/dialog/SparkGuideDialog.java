/*
 * Walks the user through a two-screen swipe guide that cannot be cancelled, with each tap on tvGot
 * advancing guideStep. The first tap switches the image and labels to the swipe-right like screen.
 * The second tap closes the dialog and stores "1" under acache_key_spark_guide in ACacheHelper.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;

import app.media.ACacheHelper;
import app.media.UserViewHelper;
import app.media.ViewInjector;

public class SparkGuideDialog extends Dialog implements View.OnClickListener {
    @BindView
    private TextView tvFunction;
    @BindView
    private TextView tvDirection;
    @BindView
    private ImageView ivGuide;
    @BindView
    private TextView tvGot;
    public final Context context;
    /**
     * Is 0 while the first screen shows, then becomes 1 and 2 with each tap.
     */
    public int guideStep = 0;
    public SparkGuideDialog(Context context) {
        super(context, R.style.letsmeet_match_dialog);
        this.context = context;
        setCancelable(false);
        View inflate = View.inflate(context, R.layout.dialog_spark_guide, null);
        ViewInjector.getInstance().inject(inflate, this);
        setContentView(inflate);
    }

    @Override
    @OnClickEvent(ids = "tvGot")
    public void onClick(View view) {
        // Rapid repeat taps are ignored, so one double tap cannot skip past the second screen.
        if (UserViewHelper.isDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.tvGot) {
            this.guideStep++;
            int step = this.guideStep;
            if (step == 1) {
                this.ivGuide.setImageResource(R.drawable.icon_spark_guide_like);
                this.tvDirection.setText(UserViewHelper.getStringRes(this.context, R.string.label_swipe_right_to));
                this.tvFunction.setText(UserViewHelper.getStringRes(this.context, R.string.label_like));
            } else if (step == 2) {
                dismiss();
                // Written after dismiss, using the application context rather than the dialog's.
                ACacheHelper.getInstance(App.appContext).put("acache_key_spark_guide", "1");
            }
        }
    }
}
