/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments: the item count is the list size, and
 * createFragment hands back the fragment held at that position.
 */
package com.galbeto.tinder.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(fragmentActivity: FragmentActivity, fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    val fragments: List<Fragment>

    init {
        this.fragments = fragments
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
