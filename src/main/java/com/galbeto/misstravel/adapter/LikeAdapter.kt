/*
 * Shows a row of avatars for users who liked a moment. Tapping an avatar opens that user's profile
 * through the Router with their id and name.
 */
package com.galbeto.misstravel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galbeto.misstravel.databinding.ItemDetailLikeBinding
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.ext.setOnClick
import base.BaseBindingAdapter
import router.Router
import image.ImageLoader

class LikeAdapter(private val context: Context, private val users: List<UserBean>) : BaseBindingAdapter() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemDetailLikeBinding.inflate(inflater, parent, false)
    }
    override fun bindItem(position: Int, binding: ViewBinding) {
        binding as ItemDetailLikeBinding
        // Positions must stay within users, which getCount keeps by returning its size.
        val user = users[position]
        ImageLoader.load(binding.ivAvatar, user.portraitUrl)
        // The click lambda captures this user, so a reused cell opens the profile it currently
        // shows.
        binding.ivAvatar.setOnClick { Router.getInstance().openUserProfile(context, user.userId, user.username) }
    }
    override fun getCount(): Int = users.size
}
