package com.galbeto.match.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.h_2;
import androidx.viewpager.widget.ViewPager;

import com.galbeto.match.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.adapter.SubTabPagerAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.SubTabBean;
import com.galbeto.tinder.fragment.BaseFragment;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.a_2;
import com.shizhefei.view.indicator.d_2;

import java.util.ArrayList;

import util.CommonUtils;
import util.TabChangeListener;

import widget.TabScrollBar;

/**
 * Hosts three sub-tabs in a fixed order: liked me at 0, my likes at 1, matches at 2. Both initial
 * tab selection and badge updates depend on these indexes.
 */
public class ConnectionFragment extends BaseFragment {

    @BindView
    private ScrollIndicatorView scIndicator;
    @BindView
    private ViewPager vpConnections;
    public d_2 indicatorController;

    public MyLikeFragment myLikeFragment;
    public LikeMeFragment likeMeFragment;
    public MatchFragment matchFragment;

    public SubTabPagerAdapter pagerAdapter;

    public ArrayList<SubTabBean> subTabs = new ArrayList<>();
    public String initialTab;

    public ConnectionFragment() {
        super();
    }

    /**
     * initialTab is compared against localized label strings, not against ids.
     */
    public ConnectionFragment(String initialTab) {
        super();
        this.initialTab = initialTab;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_connection, null);
    }

    @Override
    public final void initData() {
        likeMeFragment = new LikeMeFragment();
        myLikeFragment = new MyLikeFragment();
        matchFragment = new MatchFragment();

        // Reordering these adds breaks the hardcoded indexes in initData and updateTitleAndBadges.
        subTabs.add(new SubTabBean(R.string.label_like_me, likeMeFragment));
        subTabs.add(new SubTabBean(R.string.label_my_like, myLikeFragment));
        subTabs.add(new SubTabBean(R.string.label_match, matchFragment));

        pagerAdapter = new SubTabPagerAdapter(context, getFragmentManager(), subTabs);
        scIndicator.setScrollBar(new TabScrollBar(App.instance, scIndicator,
                CommonUtils.getColor(com.galbeto.tinder.R.color.text_theme),
                CommonUtils.getDimen(com.galbeto.tinder.R.dimen.tab_indicator_height)));
        indicatorController = new d_2(scIndicator, vpConnections);
        // The limit equals the tab count, 3.
        indicatorController.b.setOffscreenPageLimit(subTabs.size());
        // bind the pager adapter to the view pager and the tab indicator
        d_2.a_2 indicatorPagerAdapter = pagerAdapter;
        indicatorController.b.setAdapter(indicatorPagerAdapter.a);
        indicatorController.a.setAdapter(indicatorPagerAdapter.b);
        // A null, empty or unrecognised initialTab falls back to index 0.
        if (TextUtils.isEmpty(initialTab) == false && CommonUtils.getString(R.string.label_my_like).equals(initialTab)) {
            indicatorController.b(1);
        } else if (TextUtils.isEmpty(initialTab) == false && CommonUtils.getString(R.string.label_match).equals(initialTab)) {
            indicatorController.b(2);
        } else {
            indicatorController.b(0);
        }
        indicatorController.setOnIndicatorPageChangeListener(new TabChangeListener(indicatorController));
        // Gives the tab at indicatorController.a() the theme text color right away. This is
        // skipped if the adapter or the tab view is null.
        a_2 tabIndicatorAdapter  = indicatorController.a;
        if (tabIndicatorAdapter != null) {
            View view = tabIndicatorAdapter.c(indicatorController.a());
            if (view != null) {
                TextView textView = (TextView) view.findViewById(com.galbeto.tinder.R.id.tvSubTab);
                textView.setTextColor(CommonUtils.getColor(com.galbeto.tinder.R.color.text_theme));
            }
        }
    }

    @Override
    public final void updateTitleAndBadges() {
        if (activity instanceof ToolbarActivity) {
            ToolbarActivity toolbarActivity = (ToolbarActivity) activity;
            toolbarActivity.setToolbarTitle(R.string.label_connection);
            toolbarActivity.setRightIcon(-1);

            // Badge counts go to tab 0 (new likes of me) and tab 2 (new matches); tab 1 gets none.
            // The null checks skip tabs whose views do not exist yet.
            if (scIndicator.c(0) != null && ((ViewGroup)scIndicator.c(0)).getChildAt(0) != null) {
                h_2.W(context, ((ViewGroup)scIndicator.c(0)).getChildAt(0),
                        App.instance.getBadgeInfo().getNewLikedMe(), false);
            }
            if (scIndicator.c(2) != null && ((ViewGroup)scIndicator.c(2)).getChildAt(0) != null) {
                h_2.W(context, ((ViewGroup)scIndicator.c(2)).getChildAt(0),
                        App.instance.getBadgeInfo().getNewMatched(), false);
            }
        }
    }
}
