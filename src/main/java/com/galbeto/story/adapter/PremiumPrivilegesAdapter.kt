/*
 * Fills each row with a privilege's image, title and description, all taken as resource ids from
 * the bean at the same position in the list.
 */
package com.galbeto.story.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galbeto.story.databinding.ItemPremiumPrivilegesBinding
import com.galbeto.tinder.bean.PremiumPrivilegeBean
import base.BaseBindingAdapter

class PremiumPrivilegesAdapter(private val premiumPrivilegeBeans: ArrayList<PremiumPrivilegeBean>) :
    BaseBindingAdapter() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemPremiumPrivilegesBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemPremiumPrivilegesBinding
        val bean = premiumPrivilegeBeans[position]
        // setImageResource and setText with an Int resolve these as resource ids, so each field
        // must name an existing resource.
        binding.ivPic.setImageResource(bean.imageId)
        binding.tvTitle.setText(bean.titleId)
        binding.tvContent.setText(bean.descId)
    }

    override fun getCount(): Int {
        return premiumPrivilegeBeans.size
    }
}
