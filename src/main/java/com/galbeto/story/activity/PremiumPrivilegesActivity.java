/*
 * Lists six premium privileges in a recycler view under the user's avatar, and shows an upgrade
 * button and a blur overlay to non-members. Member state is applied in initContent and applied
 * again on every UserGoldEvent. The activity receives these events from the default EventBus
 * between onCreate and onDestroy. Tapping upgrade navigates to the Spoil route.
 */
package com.galbeto.story.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.UserViewHelper;

import com.galbeto.story.R;
import com.galbeto.story.adapter.PremiumPrivilegesAdapter;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.PremiumPrivilegeBean;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.recylerview.WrapContentLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import router.Router;
import event.UserGoldEvent;
import image.ImageLoader;

@BindLayout(layoutId = "activity_premium_privileges")
public class PremiumPrivilegesActivity extends ToolbarActivity {

    /**
     * Filled in initContent in display order and handed to the adapter.
     */
    public final ArrayList premiumPrivileges = new ArrayList();
    @BindView
    private RecyclerView mRecyclerView;
    @BindView
    private SimpleDraweeView ivAvatar;
    @BindView
    private TextView tvUpgrade;
    @BindView
    private View viewBlur;

    @Override
    public final void initTitle() {
        this.setTitleRes(R.string.label_premium_privileges);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This registration must be matched by the unregister in onDestroy, or the bus keeps a
        // reference to the destroyed activity and keeps delivering to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each gold event re-reads the current user and refreshes the member-only views.
     */
    @Subscribe
    public void onUserGoldServiceEvent(UserGoldEvent userGoldServiceEvent) {
        this.updateMemberViews();
    }

    /**
     * Members get both the upgrade button and the blur hidden, and everyone else sees both;
     * App.getUser() is read on each call, so the latest membership applies.
     */
    public final void updateMemberViews() {
        UserBean userBean = App.getUser();
        boolean isMember = userBean.isMember();
        this.tvUpgrade.setVisibility(isMember ? View.GONE : View.VISIBLE);
        this.viewBlur.setVisibility(isMember ? View.GONE : View.VISIBLE);
    }

    @OnClickEvent(ids = "tvUpgrade")
    public void onClickEvent(View view) {
        Bundle extras;
        // Repeated taps within the helper's double-click window are dropped, so the route is not
        // opened twice.
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.tvUpgrade) {
            // Only the upgrade button is wired; it opens the Spoil route with a paymentFrom extra
            // of 8.
            extras = app.util.SingleEntry.intBundle("paymentFrom", 8);
            Router.getInstance().navigate(this.context, "Spoil", extras, -1);
        }
    }

    @Override
    public final void initContent() {
        ImageLoader.load(this.ivAvatar, App.getUser().getPortraitUrl());
        this.updateMemberViews();
        // Each entry pairs a title, a description and an image resource. Each entry gets its own
        // new bean, since the list holds references and reusing one object would make every row
        // show the last values.
        PremiumPrivilegeBean privilege = new PremiumPrivilegeBean();
        privilege.setTitleId(R.string.label_premium_title_1);
        privilege.setDescId(R.string.label_premium_content_1);
        privilege.setImageId(R.drawable.icon_premium_1);
        this.premiumPrivileges.add(privilege);
        privilege = new PremiumPrivilegeBean();
        privilege.setTitleId(R.string.label_premium_title_2);
        privilege.setDescId(R.string.label_premium_content_2);
        privilege.setImageId(R.drawable.icon_premium_2);
        this.premiumPrivileges.add(privilege);
        privilege = new PremiumPrivilegeBean();
        privilege.setTitleId(R.string.label_premium_title_3);
        privilege.setDescId(R.string.label_premium_content_3);
        privilege.setImageId(R.drawable.icon_premium_3);
        this.premiumPrivileges.add(privilege);
        privilege = new PremiumPrivilegeBean();
        privilege.setTitleId(R.string.label_premium_title_4);
        privilege.setDescId(R.string.label_premium_content_4);
        privilege.setImageId(R.drawable.icon_premium_5);
        this.premiumPrivileges.add(privilege);
        privilege = new PremiumPrivilegeBean();
        privilege.setTitleId(R.string.label_premium_title_5);
        privilege.setDescId(R.string.label_premium_content_5);
        privilege.setImageId(R.drawable.icon_premium_4);
        this.premiumPrivileges.add(privilege);
        privilege = new PremiumPrivilegeBean();
        privilege.setTitleId(R.string.label_premium_title_6);
        privilege.setDescId(R.string.label_premium_content_6);
        privilege.setImageId(R.drawable.icon_premium_6);
        this.premiumPrivileges.add(privilege);
        // The layout manager and adapter are set after the list is complete, so the adapter starts
        // with all six entries.
        this.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this.context, false));
        this.mRecyclerView.setAdapter(new PremiumPrivilegesAdapter(this.premiumPrivileges));
    }
}
