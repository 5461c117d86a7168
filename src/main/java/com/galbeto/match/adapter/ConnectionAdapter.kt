/*
 * Fills connection rows from a list of UserBean, one row per entry. BaseBindingAdapter calls
 * createBinding to inflate a row and bindItem to fill it. bindItem takes one of two paths: a
 * non-member on a members-only list gets a hidden name and avatar loading through UserViewHelper;
 * everyone else sees the name, an optional gold badge and the photo at a computed size. Both tap
 * handlers, and the ClickLikeAction and ClickMessageAction classes, call checkMemberAccess first,
 * so a blocked tap leads to the payment page instead.
 */
package com.galbeto.match.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.media.ScreenUtils
import app.media.UserViewHelper

import com.galbeto.match.R.drawable
import com.galbeto.match.databinding.ItemConnectionBinding
import com.galbeto.tinder.R.bool
import com.galbeto.tinder.application.App
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.ext.hide
import com.galbeto.tinder.ext.setInvisible
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone

import base.BaseBindingAdapter
import router.Router

import image.ImageLoader

class ConnectionAdapter(
    val context: Context,
    val userBeans: ArrayList<UserBean>,
    val initialCount: Int,
    val isMemberOnly: Boolean
) : BaseBindingAdapter() {
    /** The form of the Java twin: no unread rows, blurEnabled standing for isMemberOnly. */
    constructor(context: Context, userBeans: ArrayList<UserBean>, blurEnabled: Boolean) :
        this(context, userBeans, 0, blurEnabled)

    /**
     * Computed once, on first use: half of the screen width after removing 32 dp. For example, a
     * 1080 px screen at 3x density gives (1080 - 96) / 2 = 492 px.
     */
    val imageWidth = lazy {
        (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32f)) / 2
    }

    /**
     * Gives a 0.9 width-to-height ratio, truncated to an Int, so a width of 492 becomes 492 / 0.9
     * = 546.67, which is 546 px. Reading it also forces imageWidth.
     */
    val imageHeight = lazy {
        (imageWidth.value / 0.9).toInt()
    }

    override fun getCount(): Int {
        return userBeans.size
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemConnectionBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemConnectionBinding
        val bean = userBeans[position]
        binding.tvUserName.text = bean.username
        // The name is made invisible rather than gone, so the row layout keeps its space. The
        // avatar helper receives !isMember again as its last argument.
        if (isMemberOnly && !App.getUser().isMember) {
            binding.tvUserName.setInvisible(true)
            binding.ivGold.hide()
            UserViewHelper.loadAvatar(
                binding.ivPhoto,
                bean.portraitUrl,
                !App.getUser().isMember
            )

        } else {
            binding.tvUserName.setVisibleOrGone(true)
            binding.ivGold.setVisibleOrGone(bean.isMember && UserViewHelper.getBooleanRes(bool.app_need_gold_icon))
            ImageLoader.loadImage(
                binding.ivPhoto,
                bean.portraitUrl,
                drawable.shape_item_picture_large_bg,
                imageWidth.value,
                imageHeight.value
            )
        }
        binding.tvPhotoCount.text = bean.photoCnt.toString()
        binding.tvPhotoCount.setVisibleOrGone(bean.photoCnt > 1)
        // Marks the first initialCount positions as unread. With initialCount 3, positions 0 to 2
        // show the marker, and with the secondary constructor none do.
        binding.viewUnRead.setVisibleOrGone(position < initialCount)
        // These handlers capture bean at bind time, so a reused row is rebound with handlers for
        // its new entry.
        binding.ivChat.setOnClick {
            if (checkMemberAccess(this)) {
                val bundle = Bundle()
                bundle.putSerializable("extra_message_contact_bean", bean)
                Router.getInstance().navigate(context, "ChatActivity", bundle, -1)
            }
        }
        binding.rlRoot.setOnClick {
            if (checkMemberAccess(this)) {
                Router.getInstance().openUserProfile(context, bean.userId, bean.username)
            }
        }
    }

    companion object {
        // Opens the payment page and returns false when the list is members only and the user is not a member
        @JvmStatic
        fun checkMemberAccess(adapter: ConnectionAdapter): Boolean {
            // Starts as true, so members, and anyone on a list that is not members only, pass with
            // no navigation.
            var result = true
            if (adapter.isMemberOnly && !App.getUser().isMember) {
                val bundle = Bundle()
                bundle.putInt("paymentFrom", 2)
                Router.getInstance().navigate(
                    adapter.context,
                    "Spoil",
                    bundle,
                    -1
                )
                result = false
            }
            return result
        }
    }

}
