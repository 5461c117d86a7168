/*
 * Shows the five-tab bottom menu as a transparent popup and turns taps on its items into tab
 * switches. onItemClick maps the tapped view to an ActionType in selectedAction and passes it to
 * setItemFocus. setItemFocus asks the MainActivity listener to switch tabs, moves the icon
 * selection and swaps the moments icon for the post button. refreshBadges and refreshMessageBadge
 * copy unread counts from App.instance's notice into the count fields and the icon badges.
 */
package com.galbeto.meet.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.galbeto.meet.R;
import com.galbeto.meet.main.activity.MainActivity;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.NoticeBean;

import app.listener.MainActivityMenuListener;
import router.Router;

import app.menu.ActionType;

import app.media.BadgeUtil;
import app.media.UserViewHelper;
import app.media.ViewInjector;

public class BottomMenuPop extends PopupWindow {
    public final Context context;
    /**
     * Stays null until assigned from outside; while it is null, setItemFocus changes only the
     * icons and no tab is switched.
     */
    public MainActivityMenuListener menuChangedListener;
    /**
     * The ActionType last applied by setItemFocus; when selectedAction matches it, nothing is
     * redone.
     */
    public ActionType lastAction;
    public ActionType selectedAction;

    public int profileBadgeCount = 0;
    /**
     * Kept so that setItemFocus can restore the moments badge when leaving the ACTIVITY tab.
     */
    public int timelineCount = 0;

    public int likedCount = 0;
    public int messageCount = 0;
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

    public BottomMenuPop(Context context) {
        super(context);
        this.context = context;
        // Zero alpha makes the popup background fully transparent.
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(0);
        setBackgroundDrawable(dw);
        // The popup is sized to the inflated layout.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.BottomPopMenuAnimation);
        // Inflate before inject: the @BindView fields are found in this view and stay null until
        // inject runs.
        View view = LayoutInflater.from(context).inflate(R.layout.custm_bottom_menu, null);
        setContentView(view);
        ViewInjector.getInstance().inject(view, this);
    }

    public final void setItemFocus(ActionType actionType) {
        // The guard compares selectedAction with lastAction, not with the argument, so a call
        // whose selectedAction equals lastAction returns without any change.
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
            // On ACTIVITY the moments icon is GONE, the post button VISIBLE and its badge
            // cleared. Any other tab restores the icon with the timeline count.
            if (actionType == ActionType.ACTIVITY) {
                this.ivMoments.setVisibility(View.GONE);
                this.rl_post.setVisibility(View.VISIBLE);
                BadgeUtil.showBadge(this.context, this.ivMoments, 0, 2, true);
            } else {
                this.ivMoments.setVisibility(View.VISIBLE);
                this.rl_post.setVisibility(View.GONE);
                BadgeUtil.showBadge(this.context, this.ivMoments, this.timelineCount, 2, true);
            }
            // Stores selectedAction, not actionType; for example, after a tap on rlSpark both are
            // CARD, so a second tap on rlSpark finds them equal and is ignored.
            this.lastAction = this.selectedAction;
        }
    }

    public final void refreshMessageBadge() {
        int newMessage = App.instance.getNotice().getNewMessage();
        this.messageCount = newMessage;
        BadgeUtil.showBadge(this.context, this.ivMessage, newMessage, 2, true);
    }

    public final void refreshBadges() {
        NoticeBean notice = App.instance.getNotice();
        this.timelineCount = notice.getNewTimeLineCount();
        this.likedCount = notice.getNewLikedCount();
        // For example, 2 new photo requests and 3 new visits give a profile badge of 5.
        this.profileBadgeCount = notice.getNewRequestPrivatePhoto() + notice.getNewVisitedMe();
        this.messageCount = notice.getNewMessage();
        BadgeUtil.showBadge(this.context, this.ivSpark, this.likedCount, 2, true);
        // Skipped while the post button shows, so no count lands on the hidden moments icon.
        if (this.rl_post.getVisibility() == View.GONE) {
            BadgeUtil.showBadge(this.context, this.ivMoments, this.timelineCount, 2, true);
        }
        BadgeUtil.showBadge(this.context, this.ivProfile, this.profileBadgeCount, 2, true);
        BadgeUtil.showBadge(this.context, this.ivMessage, this.messageCount, 2, true);
    }

    @OnClickEvent(ids = {"tvMoment", "rlMoment", "tvSpark", "rlSpark", "tvBrowse", "rlBrowse", "tvMessage", "rlMessage", "tvProfile", "rlProfile"})
    public void onItemClick(View view) {
        // Taps that UserViewHelper reports as double clicks are dropped before anything changes.
        if (!UserViewHelper.isDoubleClick()) {
            int id = view.getId();
            if (id == R.id.rlMoment) {
                this.selectedAction = ActionType.ACTIVITY;
                // Within this class the post button is shown only once ACTIVITY is applied, so a
                // second tap on the moments item opens PostMoments; selectedAction then equals
                // lastAction and setItemFocus changes nothing.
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
            // A view whose id matches none of the five rl ids leaves selectedAction unchanged
            // before setItemFocus is called with it.
            setItemFocus(this.selectedAction);
        }
    }
}
