/*
 * Shows three list pages in a ViewPager2 under a tab indicator, and keeps the two in step in both
 * directions. A tab tap reaches onItemSelected, which moves the pager. A swipe fires the page
 * callback, which moves the indicator's highlighted tab. initContent reads startPageLabel, which
 * initTitle sets, so the requested start page is applied only if initTitle has already run.
 */
package com.galbeto.match.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.media.UserViewHelper;

import com.galbeto.match.R;
import com.galbeto.match.fragment.LikeMeFragment;
import com.galbeto.match.fragment.MatchFragment;
import com.galbeto.match.fragment.MyLikeFragment;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.adapter.FragmentListAdapter;
import com.galbeto.tinder.adapter.PagerIndicatorAdapter;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.view.BeautyIndicator;

import java.util.ArrayList;

@BindLayout(layoutId = "activity_connection")
public class MatchActivity extends ToolbarActivity implements PagerIndicatorAdapter.PageSelectListener {
    @BindView
    private BeautyIndicator scIndicator;
    @BindView
    private ViewPager2 vpConnections;

    public String startPageLabel;

    @Override
    public final void initTitle() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // startPageLabel holds a page label passed in by the caller; it is matched against label
            // text below to pick the starting page.
            startPageLabel = getIntent().getExtras().getString("extra_connection_page_number_str");
        }
        setTitleRes(R.string.label_connection);
    }

    @Override
    public final void onItemSelected(int position) {
        vpConnections.setCurrentItem(position);
    }

    @Override
    public final void initContent() {
        // Fragment order and title order must match index for index, because the same position
        // numbers are used by the indicator, the adapter and the start-page check below.
        ArrayList<Fragment> items = new ArrayList<>();
        items.add(new LikeMeFragment());
        items.add(new MyLikeFragment());
        items.add(new MatchFragment());

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.label_like_me));
        int label_my_like = R.string.label_my_like;
        titles.add(getString(label_my_like));
        int label_match = R.string.label_match;
        titles.add(getString(label_match));

        // Passing this as the listener is how tab taps arrive at onItemSelected.
        scIndicator.setItems(titles, this);

        FragmentListAdapter fragmentAdapter = new FragmentListAdapter(this, items);
        vpConnections.setAdapter(fragmentAdapter);

        vpConnections.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                PagerIndicatorAdapter indicatorAdapter = scIndicator.adapter;
                try {
                    // The old index is read before it is overwritten so that both the old row and
                    // the new row redraw. For example, swiping from page 0 to page 2 notifies row
                    // 0 and then row 2.
                    int previous = indicatorAdapter.selectedIndex;
                    indicatorAdapter.selectedIndex = position;
                    indicatorAdapter.notifyItemChanged(previous);
                    // Any error thrown while updating the indicator is swallowed, so a failure
                    // just leaves the highlighted tab where it was.
                    indicatorAdapter.notifyItemChanged(indicatorAdapter.selectedIndex);
                } catch (Throwable ignored) {
                }
            }
        });
        // Indexes 1 and 2 follow the fragment order above. A null, empty or unmatched startPageLabel
        // gives page 0.
        if (!TextUtils.isEmpty(startPageLabel) && UserViewHelper.getStringRes(this, label_my_like).equals(startPageLabel)) {
            // The false argument jumps straight to the page without the smooth-scroll animation.
            vpConnections.setCurrentItem(1, false);
        } else if (!TextUtils.isEmpty(startPageLabel) && UserViewHelper.getStringRes(this, label_match).equals(startPageLabel)) {
            vpConnections.setCurrentItem(2, false);
        } else {
            vpConnections.setCurrentItem(0, false);
        }
    }
}
