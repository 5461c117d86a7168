/*
 * Renders tab titles as a selectable indicator row. The entry at selectedIndex shows its title as
 * selected and its underline visible, while every other entry hides the line. Tapping a different
 * title moves selectedIndex, asks the adapter to rebind the old and new rows, and then reports the
 * new index to the listener.
 */
package com.galbeto.tinder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import base.BaseBindingAdapter
import com.galbeto.tinder.databinding.ItemPagerIndicatorBinding
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone

class PagerIndicatorAdapter(
    context: Context,
    private val titles: ArrayList<String?>?,
    private val listener: PageSelectListener?
) : BaseBindingAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    @JvmField
    var selectedIndex = 0

    open override fun getCount(): Int {
        return (if (titles == null) 0 else titles.size)
    }

    override fun bindItem(position: Int, binding: ViewBinding?) {
        val itemBinding: ItemPagerIndicatorBinding? = binding as ItemPagerIndicatorBinding?
        if (titles == null) {
            return
        }

        val s = titles.get(position)
        if (s == null) {
            return
        }

        itemBinding!!.tvTitle.text = s
        itemBinding.tvTitle.setSelected(position == selectedIndex)
        itemBinding.vLine.setVisibleOrGone(position == selectedIndex)
        itemBinding.tvTitle.setOnClick {
            // Tapping the already selected title returns early, so the listener is not called
            // again for the same index.
            if (position == selectedIndex) {
                return@setOnClick
            }

            try {
                // The old index is kept before it is overwritten so that both the old and new rows
                // get notifyItemChanged. An exception from these calls is swallowed, and the
                // listener is still called.
                val preIndex = selectedIndex
                selectedIndex = position
                notifyItemChanged(preIndex)
                notifyItemChanged(selectedIndex)
            } catch (e: Throwable) {
            }

            if (listener != null) {
                listener.onItemSelected(position)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val binding = ItemPagerIndicatorBinding.inflate(inflater, parent, false)
        return binding
    }

    interface PageSelectListener {
        fun onItemSelected(index: Int)
    }
}
