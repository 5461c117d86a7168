/*
 * Wraps every content view an activity sets in a top bar layout, so subclasses get a title, menu
 * text, a left back control and a right tool without their own toolbar markup. Each setContentView
 * overload passes the view through wrapWithToolbar, which inflates the bar, appends the content
 * and looks up the bar views. onCreate then registers a global layout listener on the wrapper, and
 * onResume reapplies the status bar colours. Leaving through the left views or the back key is
 * gated by canFinish.
 */
package com.galbeto.tinder.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.galbeto.tinder.R;

import app.media.ScreenUtils;
import app.media.UserViewHelper;
import app.statusbar.StatusBarUtil;

public abstract class ToolbarActivity extends BaseActivity {
    public LinearLayoutCompat toolbarContainer;
    public RelativeLayout toolbarLayout;
    public TextView menuView;
    public TextView titleView;
    public View leftMenuView;
    public ImageView leftToolView;
    public View rightMenuView;
    public ImageView rightToolView;
    public TextView rightToolWordView;
    /**
     * Subclasses return false to keep the back key and the left toolbar views from finishing the
     * activity.
     */
    public boolean canFinish() {
        return true;
    }

    /**
     * titleView is null when the toolbar was missing or GONE at wrap time, and this call then
     * throws.
     */
    public final void setTitleRes(int i) {
        this.titleView.setText(i);
        this.titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Passing -1 hides the menu text instead of setting it.
     */
    public final void setMenuTextRes(int i) {
        if (i == -1) {
            this.menuView.setVisibility(View.GONE);
            return;
        }
        this.menuView.setText(i);
        this.menuView.setVisibility(View.VISIBLE);
    }

    /**
     * The content is appended after the bar's own children. The bar view fields are looked up only
     * when the toolbar exists and is not GONE; otherwise they stay null.
     */
    public final ViewGroup wrapWithToolbar(View view) {
        this.toolbarContainer = (LinearLayoutCompat) LayoutInflater.from(this).inflate(R.layout.activity_top_bar, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        this.toolbarContainer.addView(view);
        View container = this.toolbarContainer;
        this.toolbarLayout = (RelativeLayout) container.findViewById(R.id.toolbar);
        View toolbar = this.toolbarLayout;
        if (!(toolbar == null || toolbar.getVisibility() == View.GONE)) {
            this.menuView = (TextView) this.toolbarLayout.findViewById(R.id.tvMenu);
            this.titleView = (TextView) this.toolbarLayout.findViewById(R.id.tvTitleCenter);
            this.leftToolView = (ImageView) this.toolbarLayout.findViewById(R.id.tvLeftTool);
            // Both left views finish through canFinish until setLeftClickListener replaces the
            // listener.
            this.leftToolView.setOnClickListener(this.backClickListener);
            this.leftMenuView = this.toolbarLayout.findViewById(R.id.flLeftMenu);
            View leftMenu = this.leftMenuView;
            if (leftMenu != null) {
                leftMenu.setOnClickListener(this.backClickListener);
            }
            this.rightMenuView = this.toolbarLayout.findViewById(R.id.flRightMenu);
            this.rightToolView = (ImageView) this.toolbarLayout.findViewById(R.id.ivRightTool);
            this.rightToolWordView = (TextView) this.toolbarLayout.findViewById(R.id.tvRightToolWord);
            container.findViewById(R.id.vToolBarDivider);
        }
        return this.toolbarContainer;
    }

    /**
     * Field initializers run during construction, before any setContentView, so this listener
     * already exists when wrapWithToolbar attaches it.
     */
    public final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (ToolbarActivity.this.canFinish()) {
                ToolbarActivity.this.finish();
            }
        }
    };

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public final void onGlobalLayout() {
            // Reads bar heights and the visible frame; the values are not used
            int identifier = ToolbarActivity.this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier > 0) {
                ToolbarActivity.this.getResources().getDimensionPixelSize(identifier);
            }
            int statusBarIdentifier = ToolbarActivity.this.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (statusBarIdentifier > 0) {
                ToolbarActivity.this.getResources().getDimensionPixelSize(statusBarIdentifier);
            }
            Rect rect = new Rect();
            ToolbarActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            ToolbarActivity.this.toolbarContainer.getRootView().getHeight();
            rect.height();
        }
    };

    @Override
    public final void onBackPressed() {
        // The keyboard is hidden even when canFinish blocks leaving.
        ScreenUtils.hideKeyboard(this);
        if (canFinish()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // toolbarContainer is set only by wrapWithToolbar, so the layout must already have gone
        // through setContentView during super.onCreate, or this throws NullPointerException.
        toolbarContainer.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so the status bar gets the top bar colour and light setting
        // back after the user returns from another screen.
        StatusBarUtil.applyStatusBar(this, UserViewHelper.getColorRes(R.color.theme_top_bar_bg), UserViewHelper.getBooleanRes(R.bool.app_light_status_bar));
    }

    @Override
    public final void setContentView(int i) {
        // The content is inflated with no parent, so its layout params are set inside
        // wrapWithToolbar.
        super.setContentView(wrapWithToolbar(LayoutInflater.from(this).inflate(i, null, false)));
    }

    /**
     * Replaces the default back handling on both left views. leftMenuView may be absent from the
     * layout, so it is null-checked.
     */
    public void setLeftClickListener(View.OnClickListener onClickListener) {
        this.leftToolView.setOnClickListener(onClickListener);
        View view = this.leftMenuView;
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    public void setMenuClickListener(View.OnClickListener onClickListener) {
        this.menuView.setOnClickListener(onClickListener);
    }

    public void setRightClickListener(View.OnClickListener onClickListener) {
        this.rightToolView.setOnClickListener(onClickListener);
        // The right menu view may be absent from the layout; the icon always receives the
        // listener.
        View view = this.rightMenuView;
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapWithToolbar(view));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // The given layout params apply to the wrapper, while the content view keeps the params
        // set in wrapWithToolbar.
        super.setContentView(wrapWithToolbar(view), layoutParams);
    }
}
