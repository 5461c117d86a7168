/*
 * Binds user entries into a two-column grid of cards that show photo, name, age, photo count and
 * status badges, and routes chat and card taps through the Router. Items are held as Any but are
 * cast to UserBean in binding, id lookup and diffing, so only UserBean entries can be submitted.
 * The diff callback matches rows by userId and rebinds only when a displayed field changes, and
 * getItemId uses the same userId. Photo sizes are computed once, lazily, from the screen width.
 */
package com.galbeto.seeking.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.adapter.BaseBindingAdapter
import image.ImageLoader
import app.media.ScreenUtils
import app.media.UserViewHelper
import router.Router
import com.galbeto.seeking.R
import com.galbeto.seeking.databinding.ItemBrowseBinding
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone

class BrowseAdapter(val mContext: Context) :
    BaseBindingAdapter<Any, ItemBrowseBinding>(BrowseDiffCallback()) {

    /**
     * Screen width minus 32dp of margin, split between two columns with integer division; e.g.
     * 1080px at 3x density gives (1080 - 96) / 2 = 492px.
     */
    private val columnWidth by lazy {
        (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32f)) / 2
    }
    /**
     * Photo height is width / 0.9, so cards are taller than wide; 492 / 0.9 = 546.67, truncated to
     * 546.
     */
    private val itemImageSize by lazy {
        (columnWidth / 0.9).toInt()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemBrowseBinding {
        return ItemBrowseBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(data: Any, viewBinding: ItemBrowseBinding, position: Int) {
        // Throws ClassCastException for any item that is not a UserBean.
        val user = data as UserBean
        // The gold badge needs both membership and the app_need_gold_icon flag.
        viewBinding.ivGold.setVisibleOrGone(user.isMember && UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon))
        // isOnline 1 shows the online dot and 2 the recently-online dot; any other value hides
        // both.
        viewBinding.viewOnline.setVisibleOrGone(user.isOnline == 1)
        viewBinding.viewRecentlyOnline.setVisibleOrGone(user.isOnline == 2)
        viewBinding.ivVerify.setVisibleOrGone(user.verified == UserBean.VERIFY_PHOTO_VERIFIED)
        viewBinding.tvUserName.text = user.username
        // Without a URL the placeholder is set directly, which also clears a photo left on a
        // recycled view.
        if (!TextUtils.isEmpty(user.getPortraitUrl())) {
            ImageLoader.loadResized(
                viewBinding.ivPhoto, user.getPortraitUrl(),
                R.drawable.shape_item_picture_large_bg, columnWidth, itemImageSize
            )
        } else {
            viewBinding.ivPhoto.setImageResource(R.drawable.shape_item_picture_large_bg)
        }
        viewBinding.tvAge.text = user.age.toString()
        viewBinding.tvPhotoCount.text = user.photoCnt.toString()
        // The count label is hidden unless there is more than one photo.
        viewBinding.tvPhotoCount.setVisibleOrGone(user.photoCnt > 1)
        // Listeners are set again on each bind so they capture this row's user and not a recycled
        // one.
        viewBinding.ivChat.setOnClick {
            val bundle = Bundle()
            bundle.putSerializable("extra_message_contact_bean", user)
            Router.getInstance().navigate(mContext, "ChatActivity", bundle, -1)
        }
        viewBinding.rlRoot.setOnClick {
            Router.getInstance()
                .openUserProfile(mContext, user.userId, user.username)
        }
        // Gender "2" gets male styling and "1" female; any other value, null included, gets couple
        // styling. Each branch sets the background, the left icon and the padding so no styling
        // carries over on recycled views.
        when (user.gender) {
            "2" -> {
                viewBinding.tvAge.setBackground(UserViewHelper.getDrawableRes(R.drawable.shape_gender_male_bg))
                viewBinding.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    UserViewHelper.getDrawableRes(R.drawable.icon_male),
                    null, null, null
                )
                viewBinding.tvAge.compoundDrawablePadding = ScreenUtils.dpToPx(3f)
            }
            "1" -> {
                viewBinding.tvAge.setBackground(UserViewHelper.getDrawableRes(R.drawable.shape_gender_female_bg))
                viewBinding.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    UserViewHelper.getDrawableRes(R.drawable.icon_female),
                    null, null, null
                )
                viewBinding.tvAge.compoundDrawablePadding = ScreenUtils.dpToPx(3f)
            }
            else -> {
                viewBinding.tvAge.setBackground(UserViewHelper.getDrawableRes(R.drawable.shape_gender_couple_bg))
                viewBinding.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    UserViewHelper.getDrawableRes(R.drawable.icon_couple),
                    null, null, null
                )
                viewBinding.tvAge.compoundDrawablePadding = ScreenUtils.dpToPx(3f)
            }
        }
    }

    // Stable id from the numeric user id, falling back to the position
    override fun getItemId(position: Int): Long {
        // If the position is out of range, the item is not a UserBean or the id cannot become a
        // Long, the position is used instead.
        return runCatching {
            (differ.currentList[position] as UserBean).userId.toLong()
        }.getOrDefault(position.toLong())
    }


    private class BrowseDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = (oldItem as UserBean)
            val new = (newItem as UserBean)
            // Compares exactly the fields bindItem displays, so a change to any other field does
            // not trigger a rebind.
            return old.getPortraitUrl() == new.getPortraitUrl() &&
                    old.isOnline == new.isOnline &&
                    old.username == new.username &&
                    old.age == new.age &&
                    old.gender == new.gender &&
                    old.photoCnt == new.photoCnt &&
                    old.isMember == new.isMember &&
                    old.verified == new.verified
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Row identity is the userId; contents are then checked by areContentsTheSame.
            return (oldItem as UserBean).userId == (newItem as UserBean).userId
        }
    }

}
