/*
 * Screen listing one user's moments, where the user is given by the extra_user_id and
 * extra_username intent extras. When the id matches the signed-in user from App.getUser(), the
 * toolbar shows the own-moments title and a post action. Otherwise the title is built from the
 * username. The list itself is the fragment registered with Router under the page name Travel,
 * created by reflection and given the router's default arguments merged with the intent extras.
 */
package com.galbeto.misstravel.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbeto.meet.setting.activity.ActivityClickListener;
import com.galbeto.misstravel.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.fragment.BaseFragment;

import router.PageInfo;
import router.Router;

@BindLayout(layoutId = "activity_user_moment")
public class UserMomentActivity extends ToolbarActivity {

    public String userId, username;
    public boolean isOwner;

    @BindView
    private FrameLayout fl_root;


    @Override
    public final void initTitle() {

    }

    @Override
    public final void initContent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("extra_user_id", "");
            username = bundle.getString("extra_username", "");
            // getExtras returns a copy, so this flag leaves the Intent unchanged. It reaches the
            // fragment only because the bundle is merged into the fragment's arguments further
            // down.
            bundle.putBoolean("extra_user_moment", true);
        }
        // Without extras, userId stays null and isOwner stays false. An empty id is never treated
        // as the owner.
        if (!TextUtils.isEmpty(userId) && userId.equals(App.getUser().getUserId())) {
            isOwner = true;
        }
        if (isOwner) {
            setTitleRes(R.string.label_mymoments);
            int iconRes = R.drawable.icon_add_moments;
            if (iconRes == -1) {
                rightToolView.setVisibility(View.GONE);
            } else {
                rightToolView.setVisibility(View.VISIBLE);
                rightToolView.setImageResource(iconRes);
                rightToolWordView.setText(R.string.label_post);
                rightToolWordView.setVisibility(View.VISIBLE);
            }
            setRightClickListener(new ActivityClickListener(this, 5));
        } else {
            // For example, the username "traveller" gives the title "traveller's moments". An
            // empty or missing username hides the title view instead.
            String title = TextUtils.isEmpty(username) ? "" : username + "'s moments";
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }

        if (bundle != null) {
            Router router = Router.getInstance();
            Fragment fragment;
            try {
                PageInfo page = (PageInfo) router.pages.get("Travel");
                if (page == null) {
                    Log.e("b", "Page:Travel is null");
                    fragment = null;
                } else if (page.type.equals("fragment")) {
                    fragment = (BaseFragment) Class.forName(Router.getPageClassName(page.clazz, page.template)).newInstance();
                    Bundle arguments = Router.createArguments(page);
                    // putAll runs after the router defaults are filled in, so an intent extra with
                    // the same key replaces the default value.
                    arguments.putAll(bundle);
                    if (fragment != null) {
                        fragment.setArguments(arguments);
                    }
                } else {
                    Log.e("b", "This method only can access by fragment--> Page:Travel");
                    fragment = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("b", "Fragment.error:" + e.getMessage());
                fragment = null;
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // The fragment is placed inside fl_root and tagged with its simple class name.
            fragmentTransaction.add(R.id.fl_root, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
        }
    }
}
