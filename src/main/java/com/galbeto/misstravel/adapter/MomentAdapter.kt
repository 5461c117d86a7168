/*
 * Binds moment feed cards. bindItem fills in the time, a read-more description, user info, the
 * first photo and the like and comment counts, then wires taps on each control. Most taps go to
 * the optional MomentActionListener, while an avatar tap opens the author's profile through the
 * Router. One lazily built ReadMoreHelper is shared by all rows.
 */
package com.galbeto.misstravel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galbeto.misstravel.bean.MomentsBean
import com.galbeto.misstravel.databinding.ItemMomentBinding
import com.galbeto.tinder.ext.hide
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setOnClickForAll
import com.galbeto.tinder.ext.setVisibleOrGone
import moment.MomentActionListener
import base.BaseBindingAdapter
import router.Router
import image.ImageLoader
import app.message.OpenProfileOrMomentListener
import app.media.DateFormatter
import app.media.ReadMoreHelper
import app.media.TextTaskRunnable
import app.media.UserViewHelper

class MomentAdapter(private val context: Context, private val moments: ArrayList<MomentsBean>) : BaseBindingAdapter() {
    /**
     * Built once on first use and reused by every row, capping descriptions at 5 lines.
     */
    private val photoLoader: ReadMoreHelper by lazy {
        val config = ReadMoreHelper.ReadMoreConfig(context)
        config.maxLines = 5
        ReadMoreHelper(config)
    }

    /**
     * While this is null, like, comment, likes-count, row and gallery taps do nothing.
     */
    var listener: MomentActionListener? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemMomentBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(position: Int, binding: ViewBinding) {
        binding as ItemMomentBinding
        val bean = moments[position]
        // A creation time of 0 shows an empty string instead of being formatted.
        binding.tvTime.text = if (bean.feedCreated != 0L) DateFormatter.formatTimestamp(bean.feedCreated) else ""
        if (bean.feedDesc.isNullOrEmpty()) binding.tvDesc.hide()
        else {
            binding.tvDesc.text = bean.feedDesc
            binding.tvDesc.setVisibleOrGone(true)
            // View.post defers the read-more pass to a later UI-thread message, after the plain
            // text has been set.
            binding.tvDesc.post(TextTaskRunnable(photoLoader, binding.tvDesc, bean.feedDesc, OpenProfileOrMomentListener(2, this, bean), 0))
        }
        UserViewHelper.bindUserView(binding.tvGender2Age, binding.tvUserName, binding.ivAvatar, binding.ivGold, bean)
        // Null and empty photo lists both hide the picture. Otherwise only the first photo is
        // shown, loaded at its ix by iy size.
        if (bean.feedPhotos == null || bean.feedPhotos!!.size <= 0) binding.ivPicture.hide()
        else {
            ImageLoader.loadWithSize(bean.feedPhotos!![0].ix, bean.feedPhotos!![0].iy, binding.ivPicture, bean.feedPhotos!![0].url)
            binding.ivPicture.setVisibleOrGone(true)
        }
        binding.ivLike.setSelected(bean.isLiked)
        // Counts show as numbers from 1 upward and as empty text at 0 or below. For example, 3
        // gives "3" and 0 gives "".
        if (bean.likedCnt > 1) binding.tvLikeCount.text = bean.likedCnt.toString()
        else if (bean.likedCnt == 1) binding.tvLikeCount.text = "1"
        else binding.tvLikeCount.text = ""
        if (bean.commentCnt > 1) binding.tvCommentCount.text = bean.commentCnt.toString()
        else if (bean.commentCnt == 1) binding.tvCommentCount.text = "1"
        else binding.tvCommentCount.text = ""

        // The current isLiked is passed so the listener can tell a like from an unlike.
        binding.ivLike.setOnClick { listener?.onLikeToggle(bean.feedId, bean.isLiked) }
        // Both the comment icon and the whole card open the same item.
        listOf<View>(binding.ivComment, binding.llRootView).setOnClickForAll { listener?.onItemClick(bean) }
        binding.tvLikeCount.setOnClick { listener?.onLikesClick(bean.feedId) }
        binding.ivAvatar.setOnClick { Router.getInstance().openUserProfile(context, bean.userId, bean.username) }
        binding.ivPicture.setOnClick { listener?.onShowGallery(bean.feedPhotos, bean.userId, bean.feedId) }
    }

    override fun getCount(): Int = moments.size
}
