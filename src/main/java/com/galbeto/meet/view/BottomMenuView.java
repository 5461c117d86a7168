/*
 * Shows the same five-tab bottom menu as an embedded view instead of a popup. MenuView's
 * constructor calls initView, which inflates custm_bottom_menu into this view and binds the
 * annotated fields. onItemClick maps a tap to an ActionType, and setItemFocus forwards it to
 * MainActivity and updates the icons. It keeps no badge counts and clears the moments badge
 * whenever setItemFocus gets past its guard.
 */
package com.galbeto.meet.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galbeto.meet.R;
import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;

import app.listener.MainActivityMenuListener;
import router.Router;

import app.menu.ActionType;

import app.media.BadgeUtil;
import app.media.UserViewHelper;
import app.media.ViewInjector;

public class BottomMenuView extends MenuView {
    /**
     * Both start null; setItemFocus acts only while selectedAction differs from this field, then
     * copies selectedAction into it.
     */
    public ActionType lastAction;
    public ActionType selectedAction;
    /**
     * Set through setMainActivityMenuChangedListener; while it is null, setItemFocus updates only
     * the icons.
     */
    public MainActivityMenuListener menuChangedListener;
    /**
     * These fields must keep no initializers: they are injected from the superclass constructor,
     * and an initializer would run afterwards and overwrite the bound view.
     */
    @BindView
    protected ImageView ivBrowse;
    @BindView
    protected ImageView ivMessage;
    @BindView
    public ImageView ivMoments;
    @BindView
    protected ImageView ivProfile;
    @BindView
    protected ImageView ivSpark;
    @BindView
    private View rlBrowse;
    @BindView
    private View rlMessage;
    @BindView
    private View rlMoment;
    @BindView
    private View rlProfile;
    @BindView
    private View rlSpark;
    @BindView
    public RelativeLayout rl_post;

    public BottomMenuView(Context context) {
        super(context);
    }

    @Override
    public final void afterViewInit() {
    }

    @Override
    public final void initView() {
        // -1 is MATCH_PARENT, so the menu asks to fill its parent in both width and height.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // MenuView sets this.context before calling initView; passing this as the root attaches
        // the layout as a child of this view.
        LayoutInflater.from(this.context).inflate(R.layout.custm_bottom_menu, this);
        ViewInjector.getInstance().inject(this, this);
    }

    @OnClickEvent(ids = {"tvMoment", "rlMoment", "tvSpark", "rlSpark", "tvBrowse", "rlBrowse", "tvMessage", "rlMessage", "tvProfile", "rlProfile"})
    public void onItemClick(View view) {
        // Double clicks, as UserViewHelper reports them, are ignored.
        if (!UserViewHelper.isDoubleClick()) {
            int id = view.getId();
            if (id == R.id.rlMoment) {
                this.selectedAction = ActionType.ACTIVITY;
                // The post button shows only after ACTIVITY is applied here, so a repeat tap on
                // the moments item opens PostMoments and changes nothing else.
                if (this.rl_post.getVisibility() == View.VISIBLE) {
                    Router.getInstance().navigate(this.context, "PostMoments", null, -1);
                }
            } else if (id == R.id.rlSpark) {
                this.selectedAction = ActionType.CARD;
            } else if (id == R.id.rlBrowse) {
                this.selectedAction = ActionType.BROWSE;
            } else if (id == R.id.rlMessage) {
                this.selectedAction = ActionType.MESSAGE;
            } else if (id == R.id.rlProfile) {
                this.selectedAction = ActionType.PROFILE;
            }
            // For example, a tap on rlMessage after BROWSE sets MESSAGE, which differs from
            // lastAction, so the tab switches and ivMessage becomes selected.
            setItemFocus(this.selectedAction);
        }
    }

    public void setItemFocus(ActionType actionType) {
        if (this.selectedAction != this.lastAction) {
            MainActivityMenuListener mainActivityMenuListener = this.menuChangedListener;
            if (mainActivityMenuListener != null) {
                ((MainActivity) mainActivityMenuListener).switchTab(actionType);
            }
            if (this.ivBrowse.isSelected()) {
                this.ivBrowse.setSelected(false);
            }
            if (this.ivMessage.isSelected()) {
                this.ivMessage.setSelected(false);
            }
            if (this.ivMoments.isSelected()) {
                this.ivMoments.setSelected(false);
            }
            if (this.ivSpark.isSelected()) {
                this.ivSpark.setSelected(false);
            }
            if (this.ivProfile.isSelected()) {
                this.ivProfile.setSelected(false);
            }
            if (actionType == ActionType.BROWSE) {
                this.ivBrowse.setSelected(true);
            } else if (actionType != ActionType.ACTIVITY) {
                if (actionType == ActionType.MESSAGE) {
                    this.ivMessage.setSelected(true);
                } else if (actionType == ActionType.CARD) {
                    this.ivSpark.setSelected(true);
                } else if (actionType == ActionType.PROFILE) {
                    this.ivProfile.setSelected(true);
                }
            }
            if (actionType == ActionType.ACTIVITY) {
                this.ivMoments.setVisibility(View.GONE);
                this.rl_post.setVisibility(View.VISIBLE);
                BadgeUtil.showBadge(this.context, this.ivMoments, 0, 2, true);
            } else {
                this.ivMoments.setVisibility(View.VISIBLE);
                this.rl_post.setVisibility(View.GONE);
                // The badge count is 0 on both branches, so leaving ACTIVITY shows the moments
                // icon without a count.
                BadgeUtil.showBadge(this.context, this.ivMoments, 0, 2, true);
            }
            this.lastAction = this.selectedAction;
        }
    }

    public void setMainActivityMenuChangedListener(MainActivityMenuListener mainActivityMenuListener) {
        this.menuChangedListener = mainActivityMenuListener;
    }
}
