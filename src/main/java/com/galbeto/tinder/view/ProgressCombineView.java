/*
 * Switches between four states over a content view: a rotating loading image, a no-data panel, an
 * error panel, or the content itself. Each show method makes its own part visible and hides the
 * others it controls. The constructor inflates layout_combineview into this view and calls
 * ViewInjector.inject, then fills the no-data panel. Clicks on btn_empty and iv_error go to
 * onClickEvent and on to the ProgressClickListener set through setEmptyButtonListener.
 */
package com.galbeto.tinder.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;

import app.media.ViewInjector;
import app.media.UserViewHelper;
import callback.ProgressClickListener;

public class ProgressCombineView extends RelativeLayout {
    public Animation loadingAnimation;
    @BindView()
    private LinearLayoutCompat ll_no_data;
    @BindView()
    private ImageView iv_loading;
    @BindView()
    private LinearLayoutCompat ll_error;
    @BindView()
    private ImageView iv_error;
    @BindView()
    private TextView tv_empty_title;
    @BindView()
    private TextView tv_empty_text;
    @BindView()
    private Button btn_empty;
    @BindView()
    private ImageView ivEmptyTitle;
    public ProgressClickListener listener;
    public  View contentView;

    public String emptyButtonText, messageText, titleText;
    public int titleIconResId;

    public ProgressCombineView(Context context) {
        this(context, null);
    }

    public ProgressCombineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attributes, the three texts stay null and titleIconResId stays 0. With
        // attributes, a missing top icon falls back to icon_empty_combine.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.progress_combine);
            emptyButtonText = array.getString(R.styleable.progress_combine_btn_text);
            titleText = array.getString(R.styleable.progress_combine_tv_title);
            messageText = array.getString(R.styleable.progress_combine_tv_text);
            titleIconResId = array.getResourceId(R.styleable.progress_combine_iv_top_resource, R.drawable.icon_empty_combine);
            array.recycle();
        }
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_forever);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_combineview, this);
        // The @BindView fields are dereferenced right after this call, so inject must run before
        // the setText and setImageResource lines.
        ViewInjector.getInstance().inject(view, this);
        tv_empty_title.setText(titleText);
        tv_empty_text.setText(messageText);
        btn_empty.setText(emptyButtonText);
        ivEmptyTitle.setImageResource(titleIconResId);
        // The title stays hidden whatever tv_title held.
        tv_empty_title.setVisibility(GONE);
    }

    /**
     * One listener serves both the empty button and the error retry. isShow only toggles the
     * button, so retry still works when the button is hidden.
     */
    public final void setEmptyButtonListener(ProgressClickListener listener, boolean isShow) {
        this.listener = listener;
        btn_empty.setVisibility(isShow ? VISIBLE : GONE);
    }

    public final void showContent() {
        ll_no_data.setVisibility(View.GONE);
        iv_loading.clearAnimation();
        iv_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        // A null contentView is skipped, so until showLoading or an explicit assignment sets it,
        // only the overlay panels change.
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public final void showNoData() {
        ll_no_data.setVisibility(View.VISIBLE);
        iv_loading.clearAnimation();
        iv_loading.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    public final void showError() {
        ll_error.setVisibility(View.VISIBLE);
        ll_no_data.setVisibility(View.GONE);
        iv_loading.clearAnimation();
        iv_loading.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    public final void showLoading() {
        // 未指定内容view时，取布局中的第二个子view
        if (contentView == null && getChildCount() > 1) {
            contentView = getChildAt(1);
        }
        ll_no_data.setVisibility(View.GONE);
        ll_error.setVisibility(View.GONE);

        iv_loading.setVisibility(View.VISIBLE);
        iv_loading.startAnimation(loadingAnimation);

        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks are ignored when UserViewHelper.isDoubleClick() returns true, and have no effect
     * while listener is null.
     */
    @OnClickEvent(ids = {"btn_empty", "iv_error"})
    public void onClickEvent(View view) {
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.btn_empty) {
            if (listener != null) {
                listener.onEmptyClick(view);
            }
        } else if (viewId == R.id.iv_error) {
            // Retry switches to the loading state before notifying the listener; the listener then
            // ends it with showContent, showNoData or showError.
            if (listener != null) {
                showLoading();
                listener.onRetryClick(view);
            }
        }
    }

    public void setEmptyText(String message) {
        tv_empty_text.setText(message);
    }

    public void setTitleIcon(int resId) {
        ivEmptyTitle.setImageResource(resId);
    }
}
