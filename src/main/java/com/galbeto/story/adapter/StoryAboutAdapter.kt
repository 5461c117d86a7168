/*
 * Shows a nullable list of about entries as rows of title, content and icon, treating a null list
 * as empty and skipping any field that is missing.
 */
package com.galbeto.story.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galbeto.story.bean.AboutBean
import com.galbeto.story.databinding.ItemStoryAboutBinding
import base.BaseBindingAdapter

class StoryAboutAdapter(var aboutItems: List<AboutBean>?) : BaseBindingAdapter() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemStoryAboutBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemStoryAboutBinding
        // getCount returns 0 for a null list, so this check only matters if aboutItems is set to
        // null after the count was read.
        if (aboutItems != null) {
            val about: AboutBean? = aboutItems!![position]
            if (about != null) {
                if (!about.aboutType.isNullOrEmpty()) {
                    binding.tvTitle.setText(about.aboutType)
                }
                if (!about.aboutContent.isNullOrEmpty()) {
                    binding.tvContent.setText(about.aboutContent)
                }
                // -1 marks an entry with no icon, so the image view is left as it is.
                if (about.aboutIconResource != -1) {
                    binding.ivAbout.setImageResource(about.aboutIconResource)
                }
            }
        }
    }

    override fun getCount(): Int {
        return aboutItems?.size ?: 0
    }
}
