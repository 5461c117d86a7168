/*
 * Lists the users who liked a moment. Each row shows gender and age, name, avatar and gold mark
 * through UserViewHelper, and tapping the row opens that user's profile through the Router.
 */
package com.galbeto.misstravel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galbeto.misstravel.databinding.ItemLikeListBinding
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.ext.setOnClick
import base.BaseBindingAdapter
import router.Router
import app.media.UserViewHelper

class MomentLikeAdapter(private val context: Context, private val likes: ArrayList<UserBean>) : BaseBindingAdapter() {

    /**
     * There is one row per entry in likes, and the size is read on each call.
     */
    override fun getCount(): Int = likes.size

    override fun bindItem(position: Int, binding: ViewBinding) {
        // The cast holds because createBinding returns an ItemLikeListBinding.
        val binding = binding as ItemLikeListBinding
        val user = likes[position]
        UserViewHelper.bindUserView(binding.tvGender2Age, binding.tvUserName, binding.ivAvatar, binding.ivGold, user)
        binding.llLikeItem.setOnClick { Router.getInstance().openUserProfile(context, user.userId, user.username) }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemLikeListBinding.inflate(inflater, parent, false)
    }
}
