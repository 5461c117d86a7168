/*
 * Hosts three sub-pages in a ViewPager: like-me, my-like and match, in that order, driven by a
 * scrolling tab indicator. initData builds the fragments and tabs, then picks the starting page by
 * comparing initialTab with the localized tab labels. It also colours the current tab's text at
 * once. Each time the fragment becomes visible, it sets the toolbar title, hides the right tool
 * view and refreshes badges on tabs 0 and 2 from the app's notice counts. The fixed tab order is
 * what makes indices 0, 1 and 2 valid in both the start-page choice and the badge code.
 */
package com.galbeto.match.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galbeto.match.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.adapter.SubTabPagerAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.SubTabBean;
import com.galbeto.tinder.fragment.BaseFragment;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;

import app.media.BadgeUtil;
import app.media.UserViewHelper;
import util.TabChangeListener;

import widget.TabScrollBar;

public class ConnectionFragment extends BaseFragment {

    @BindView
    private ScrollIndicatorView scIndicator;
    @BindView
    private ViewPager vpConnections;
    /**
     * Created in initData, so it is null before that runs.
     */
    public IndicatorViewPager indicatorController;

    public MyLikeFragment myLikeFragment;
    public LikeMeFragment likeMeFragment;
    public MatchFragment matchFragment;

    public SubTabPagerAdapter pagerAdapter;

    /**
     * Insertion order defines page indices: 0 like-me, 1 my-like, 2 match.
     */
    public ArrayList<SubTabBean> subTabs = new ArrayList<>();
    /**
     * Must equal a tab label's text exactly to pick that tab.
     */
    public String initialTab;

    public ConnectionFragment() {
        // initialTab stays null, so the first tab is shown.
        super();
    }

    public ConnectionFragment(String initialTab) {
        super();
        this.initialTab = initialTab;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated without a parent, so the returned view is not attached here.
        return inflater.inflate(R.layout.fragment_connection, null);
    }

    @Override
    public final void initData() {
        likeMeFragment = new LikeMeFragment();
        myLikeFragment = new MyLikeFragment();
        matchFragment = new MatchFragment();

        subTabs.add(new SubTabBean(R.string.label_like_me, likeMeFragment));
        subTabs.add(new SubTabBean(R.string.label_my_like, myLikeFragment));
        subTabs.add(new SubTabBean(R.string.label_match, matchFragment));

        pagerAdapter = new SubTabPagerAdapter(context, getChildFragmentManager(), subTabs);
        scIndicator.setScrollBar(new TabScrollBar(App.instance, scIndicator,
                UserViewHelper.getColorRes(com.galbeto.tinder.R.color.text_theme),
                UserViewHelper.getDimensionPixelSizeRes(com.galbeto.tinder.R.dimen.tab_indicator_height)));
        indicatorController = new IndicatorViewPager(scIndicator, vpConnections);
        // With three pages and a limit of three, every page stays alive, so switching tabs does
        // not recreate the fragments.
        indicatorController.getViewPager().setOffscreenPageLimit(subTabs.size());
        // bind the pager adapter to the view pager and the tab indicator
        indicatorController.setAdapter(pagerAdapter);
        // If initialTab equals the my-like label text the pager starts at page 1, and the match
        // label gives page 2. Null, empty or any other text gives page 0. Passing false jumps
        // without animation.
        if (TextUtils.isEmpty(initialTab) == false && UserViewHelper.getStringRes(context, R.string.label_my_like).equals(initialTab)) {
            indicatorController.setCurrentItem(1, false);
        } else if (TextUtils.isEmpty(initialTab) == false && UserViewHelper.getStringRes(context, R.string.label_match).equals(initialTab)) {
            indicatorController.setCurrentItem(2, false);
        } else {
            indicatorController.setCurrentItem(0, false);
        }
        // Handles later tab changes, which is why the block below colours the starting tab by
        // hand.
        indicatorController.setOnIndicatorPageChangeListener(new TabChangeListener(indicatorController));
        // Gives the tab at indicatorController.getCurrentItem() the theme text color right away. This is
        // skipped if the adapter or the tab view is null.
        Indicator tabIndicatorAdapter = indicatorController.getIndicatorView();
        if (tabIndicatorAdapter != null) {
            View view = tabIndicatorAdapter.getItemView(indicatorController.getCurrentItem());
            if (view != null) {
                TextView textView = (TextView) view.findViewById(com.galbeto.tinder.R.id.tvSubTab);
                textView.setTextColor(UserViewHelper.getColorRes(com.galbeto.tinder.R.color.text_theme));
            }
        }
    }

    @Override
    public final void onVisible() {
        // Runs on every visibility change, so the badge counts are re-read each time.
        updateTitleAndBadges();
    }

    public final void updateTitleAndBadges() {
        // Outside a ToolbarActivity nothing happens, badges included.
        if (activity instanceof ToolbarActivity) {
            ToolbarActivity toolbarActivity = (ToolbarActivity) activity;
            toolbarActivity.setTitleRes(R.string.label_connection);
            toolbarActivity.rightToolView.setVisibility(View.GONE);

            // The badge goes on the first child of each tab's item view. Tab 0 shows the
            // new-liked-me count, tab 2 the new-matched count, and tab 1 has none. Each is skipped
            // if the item view or its child is missing.
            if (scIndicator.getItemView(0) != null && ((ViewGroup)scIndicator.getItemView(0)).getChildAt(0) != null) {
                BadgeUtil.showBadge(context, ((ViewGroup)scIndicator.getItemView(0)).getChildAt(0),
                        App.instance.getNotice().getNewLikedMe(), 2, false);
            }
            if (scIndicator.getItemView(2) != null && ((ViewGroup)scIndicator.getItemView(2)).getChildAt(0) != null) {
                BadgeUtil.showBadge(context, ((ViewGroup)scIndicator.getItemView(2)).getChildAt(0),
                        App.instance.getNotice().getNewMatched(), 2, false);
            }
        }
    }
}
