/*
 * Shows two pages of private-photo access, one per fragment, in a ViewPager2 under a
 * BeautyIndicator tab strip. Tapping a tab calls onItemSelected, which moves the pager. Swiping
 * the pager updates the indicator's selected index and redraws the old and the new tab.
 */
package com.galbeto.story.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.galbeto.story.R;
import com.galbeto.story.fragment.AccessPrivatePhotoFragment;
import com.galbeto.story.fragment.GrantPrivatePhotoFragment;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.adapter.FragmentListAdapter;
import com.galbeto.tinder.adapter.PagerIndicatorAdapter;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.view.BeautyIndicator;

import java.util.ArrayList;

@BindLayout(layoutId = "activity_photo_access")
public class AccessPhotoActivity extends ToolbarActivity implements PagerIndicatorAdapter.PageSelectListener {
    @BindView
    private BeautyIndicator scIndicator;
    @BindView
    private ViewPager2 vpAccess;

    /**
     * The fragment order must match the title order built below, because the indicator position
     * and the pager position are used as the same index.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_access_photo_title);
    }

    @Override
    public final void initContent() {
        fragments.add(new AccessPrivatePhotoFragment());
        fragments.add(new GrantPrivatePhotoFragment());

        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.label_access_photo_1_title));
        items.add(getString(R.string.label_access_photo_2_title));

        scIndicator.setItems(items, this);
        FragmentListAdapter adapter = new FragmentListAdapter(this, fragments);
        vpAccess.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        vpAccess.setOffscreenPageLimit(2);
        vpAccess.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                super.onPageSelected(position);
                PagerIndicatorAdapter indicatorAdapter = scIndicator.adapter;
                try {
                    // The old index is read before it is overwritten so that both tabs get
                    // redrawn. For example, swiping from page 0 to page 1 notifies item 0 and then
                    // item 1.
                    int previous = indicatorAdapter.selectedIndex;
                    indicatorAdapter.selectedIndex = position;
                    indicatorAdapter.notifyItemChanged(previous);
                    indicatorAdapter.notifyItemChanged(indicatorAdapter.selectedIndex);
                } catch (Throwable e) {
                }
            }
        });
    }

    @Override
    public final void onItemSelected(int position) {
        // Moving the pager also fires onPageSelected above, and that is what updates the
        // indicator's highlight.
        vpAccess.setCurrentItem(position);
    }
}
