/*
 * Shows each key/value pair of a string map as a tappable label, displaying the value and tagging
 * the view with the key and the title resource so one shared click listener can tell the labels
 * apart.
 */
package com.galbeto.story.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galbeto.story.R
import com.galbeto.story.databinding.ItemCompleteLabelBinding
import com.galbeto.tinder.ext.setOnClick
import base.BaseBindingAdapter

/**
 * 标签适配器
 */
class CompleteLabelAdapter(
    private val clickListener: View.OnClickListener?,
    private val titleResId: Int,
    contents: Map<String, String>
) : BaseBindingAdapter() {

    private val entries = mutableListOf<Map.Entry<String, String>>()

    /**
     * Copies the map's entries in iteration order at construction; entries added to or removed
     * from the map later are not seen, so getCount keeps the size it had then.
     */
    init {
        entries.clear()
        entries.addAll(contents.entries)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemCompleteLabelBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemCompleteLabelBinding
        val entry = entries[position]
        binding.tvContent.text = entry.value
        binding.tvContent.setTag(R.id.tagKey, entry.key)
        binding.tvContent.setTag(R.id.tagTitle, titleResId)
        // With a null listener the handler is still set but does nothing.
        binding.tvContent.setOnClick { clickListener?.onClick(it) }
    }

    override fun getCount(): Int {
        return entries.size
    }
}
