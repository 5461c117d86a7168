/*
 * Builds a three-page pager with a matching title indicator and keeps the two in step both ways.
 * initData fills the shared fragments list, and the pager adapter serves pages from that list by
 * position. A tap on a title reaches onItemSelected and moves the pager. A swipe fires
 * onPageSelected, which moves the indicator adapter's selectedIndex and redraws the old and new
 * title rows. initData needs scIndicator and vpDiscover to be bound already, and it should run
 * only once.
 */
package com.galbeto.message.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galbeto.message.R;
import com.galbeto.tinder.adapter.PagerIndicatorAdapter;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.fragment.BaseFragment;
import com.galbeto.tinder.view.BeautyIndicator;

import java.util.ArrayList;

/**
 * The Messages tab: the conversation list, the "Choice" list and the "Premium" list, switched by
 * the indicator on top or by swiping.
 */
public class MessageFragment extends BaseFragment implements PagerIndicatorAdapter.PageSelectListener {
    @BindView
    private BeautyIndicator scIndicator;
    @BindView
    private ViewPager2 vpDiscover;

    /**
     * List order is page order, because createFragment indexes into it. Calling initData again
     * would append three more pages and give six.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // With a null root the inflater does not apply the layout_ attributes of the layout's root
        // view.
        return inflater.inflate(R.layout.fragment_message, null);
    }

    @Override
    public final void initData() {
        // Page order matches the titles: conversations, choice, premium.
        fragments.add(new ContactFragment());
        fragments.add(new ChoiceFragment());
        fragments.add(new PremiumFragment());

        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.tab_messages));
        items.add(getString(R.string.tab_choice));
        items.add(getString(R.string.tab_premium));
        // The titles are added in the same order as the fragments. Passing this makes
        // onItemSelected the indicator's tap callback.
        scIndicator.setItems(items, this);

        vpDiscover.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance already held in the list instead of creating a new
                // fragment.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // With three pages and a limit of 3, every page stays created beside the current one and
        // is not rebuilt on swipes.
        vpDiscover.setOffscreenPageLimit(fragments.size());
        vpDiscover.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Moves the indicator's highlight to the page swiped to.
                PagerIndicatorAdapter indicatorAdapter = scIndicator.adapter;
                if (indicatorAdapter != null) {
                    // The old index is read before it is overwritten so that both rows can be
                    // redrawn. For example, a swipe from page 0 to page 2 refreshes rows 0 and 2.
                    int previous = indicatorAdapter.selectedIndex;
                    indicatorAdapter.selectedIndex = position;
                    indicatorAdapter.notifyItemChanged(previous);
                    indicatorAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public final void onItemSelected(int index) {
        // When this changes the page, the pager's onPageSelected callback then moves the indicator
        // highlight.
        vpDiscover.setCurrentItem(index);
    }

    @Override
    public final void onVisible() {
    }
}
