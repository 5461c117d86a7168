/*
 * Runs a rating prompt in three screens at 80% of the screen width: a star row, an improvement
 * prompt, and a thanks screen with a review button. showStep swaps the title, text and colour, and
 * shows or hides the star list and the bottom buttons. Star taps are routed through an
 * EventDispatcher built with this dialog. Yes acts on the rating field, opening the feedback
 * screen for 1 or the app's store page for 2, and no closes the dialog.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.adapter.RateUsStarAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;

import app.event.EventDispatcher;
import router.Router;
import app.media.UserViewHelper;
import app.media.ViewInjector;

public class RateUsStarDialog extends Dialog {
    public final Context context;

    @BindView
    private View btn_no;
    @BindView
    private TextView btn_yes;
    @BindView
    private RecyclerView rv_stars;
    @BindView
    private FrameLayout fl_bottom;
    @BindView
    private TextView tv_content;
    @BindView
    private TextView tv_title;
    /**
     * Adapter for the horizontal star row; its item clicks go to the EventDispatcher.
     */
    public RateUsStarAdapter starAdapter;
    public String rateUsText;
    /**
     * Read only by the yes button: 1 opens feedback and 2 opens the store. Any other value,
     * including the initial 0, leaves yes without effect.
     */
    public int rating = 0;

    public RateUsStarDialog(BaseActivity context) {
        super(context, R.style.AppTheme_Dialog);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_rate_us_star, null);
        setContentView(inflate);
        // Kept so that showStep(0) can restore it as the body text.
        this.rateUsText = UserViewHelper.getStringRes(context, R.string.rate_us_in_the_google_play);
        // Here injection follows setContentView, and it must come before the rv_stars setup below,
        // which uses the bound field.
        ViewInjector.getInstance().inject(inflate, this);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A 1080-pixel display gives an 864-pixel dialog.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.drawable.bg_null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The stars sit in a row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.rv_stars.setLayoutManager(layoutManager);
        this.starAdapter = new RateUsStarAdapter(context);
        this.starAdapter.setOnItemClickListener(new EventDispatcher(this, 12));
        this.rv_stars.setAdapter(this.starAdapter);
        // Opens on the star screen with the bottom buttons hidden.
        showStep(0);
    }

    /**
     * Step 0 shows the stars without buttons, and step 1 hides the stars and shows yes and no for
     * feedback. Step 2 shows both stars and buttons with a review label. Other values change
     * nothing, and because the branches are nested, only 0 reaches the bottom block.
     */
    public final void showStep(int step) {
        Context context = this.context;
        if (step != 0) {
            if (step != 1) {
                if (step == 2) {
                    tv_title.setText(R.string.Thanks_we_like_you_too);
                    // Both formatted strings insert the app name into a string-resource template.
                    tv_content.setText(String.format(context.getString(R.string.There_is_no_better_way_to_share_your_love), context.getString(R.string.app_name)));
                    tv_content.setTextColor(UserViewHelper.getColorRes(R.color.text_theme));
                    rv_stars.setVisibility(View.VISIBLE);
                    fl_bottom.setVisibility(View.VISIBLE);
                    btn_yes.setText(R.string.Review);
                    return;
                }
                return;
            }
            tv_title.setText(R.string.Can_you_tell_us_how_we_could_improve);
            tv_content.setText(String.format(context.getString(R.string.Your_feedback_is_very_important), context.getString(R.string.app_name)));
            tv_content.setTextColor(UserViewHelper.getColorRes(R.color.theme_primary_text_color));
            rv_stars.setVisibility(View.GONE);
            fl_bottom.setVisibility(View.VISIBLE);
            btn_yes.setText(R.string.label_yes);
            return;
        }
        this.tv_title.setText(String.format(context.getString(R.string.How_would_you_rate), context.getString(R.string.app_name)));
        this.tv_content.setText(this.rateUsText);
        this.tv_content.setTextColor(UserViewHelper.getColorRes(R.color.text_theme));
        this.rv_stars.setVisibility(View.VISIBLE);
        this.fl_bottom.setVisibility(View.GONE);
    }

    @OnClickEvent(ids = {"btn_no", "btn_yes"})
    public void onClick(View view) {
        // Taps that UserViewHelper.isDoubleClick() flags are dropped entirely.
        if (!UserViewHelper.isDoubleClick()) {
            int id = view.getId();
            if (id == R.id.btn_no) {
                dismiss();
            } else if (id == R.id.btn_yes) {
                int state = this.rating;
                if (state == 1) {
                    Router.getInstance().navigate(this.context, "FeedbackActivity", null, -1);
                    dismiss();
                } else if (state == 2) {
                    try {
                        Context context = this.context;
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // Dismiss sits inside the try, so if startActivity throws, for example
                        // when no app handles the market URI, the dialog stays open and only a log
                        // line is written.
                        dismiss();
                    } catch (Exception e) {
                        Log.e("rateUs", "rate us google play: " + e.getMessage());
                    }
                }
            }
        }
    }
}
