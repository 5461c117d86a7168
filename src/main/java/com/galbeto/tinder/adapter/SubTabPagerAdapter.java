/*
 * Serves the tab views and page fragments of an indicator pager from a list of SubTabBean. The tab
 * at a position shows that bean's title, and the page at the same position is that bean's
 * fragment, so both follow the same list order.
 */
package com.galbeto.tinder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galbeto.tinder.R;
import com.galbeto.tinder.bean.SubTabBean;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * Tabs (layout item_sub_tab, title in tvSubTab) and pages of a tab indicator; one SubTabBean per
 * tab gives its title and its fragment.
 */
public class SubTabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    public final Context context;
    public final List<SubTabBean> tabs;

    public SubTabPagerAdapter(Context context, FragmentManager fragmentManager, List<SubTabBean> tabs) {
        super(fragmentManager);
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // A null list is treated as having no tabs.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused and only its title text is replaced. A new view is
        // inflated against the container without being attached to it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sub_tab, container, false);
        }
        TextView title = convertView.findViewById(R.id.tvSubTab);
        title.setText(tabs.get(position).getTitle());
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Returns the fragment the bean already holds rather than building one, so the bean owns
        // the page instance.
        return tabs.get(position).getPageFragment();
    }
}
