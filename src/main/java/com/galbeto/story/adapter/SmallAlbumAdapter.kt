/*
 * Shows a row of rounded thumbnails and tracks one selected index, starting at the first. The
 * selected thumbnail is drawn at 54dp with a 2dp white border, and the rest at 50dp with none. A
 * tap tells the listener, moves the selection and rebinds every item so the previous choice
 * shrinks back.
 */
package com.galbeto.story.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import base.BaseBindingAdapter
import callback.ItemActionListener
import com.galbeto.story.R
import com.galbeto.story.databinding.ItemSmallAlbumBinding
import com.galbeto.tinder.bean.PictureBean
import com.galbeto.tinder.ext.setOnClick
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import app.media.ScreenUtils
import app.media.UserViewHelper

class SmallAlbumAdapter(
    private val pictures: MutableList<PictureBean>?,
    private val listener: ItemActionListener?,
) : BaseBindingAdapter() {

    private var selectedIndex = 0

    override fun bindItem(position: Int, binding: ViewBinding) {
        binding as ItemSmallAlbumBinding
        val picture = pictures?.get(position) ?: return
        binding.ivPhoto.apply {
            // The cast requires the photo view to sit in a LinearLayoutCompat, and any other
            // parent throws here.
            layoutParams = (layoutParams as LinearLayoutCompat.LayoutParams).apply {
                width = ScreenUtils.dpToPx(if (position == selectedIndex) 54f else 50f)
                height = ScreenUtils.dpToPx(if (position == selectedIndex) 54f else 50f)
                gravity = Gravity.CENTER
            }

        }
        val url = picture.url
        // Corner radius stays 12dp for every item; only the border width depends on selection, and
        // a width of 0 removes the border from unselected items.
        val radius = ScreenUtils.dpToPx(12f)
        val borderWidth = ScreenUtils.dpToPx(if (position == selectedIndex) 2f else 0F)
        val borderColor = UserViewHelper.getColorRes(R.color.white)
        // An empty url skips the image setup, but the size and click handling are still applied.
        if (!TextUtils.isEmpty(url)) {
            val hierarchy = binding.ivPhoto.hierarchy
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            hierarchy.setBackgroundImage(UserViewHelper.getDrawableRes(R.drawable.small_image_background))
            val roundingParams = RoundingParams.fromCornersRadius(radius.toFloat())
            roundingParams.setBorder(borderColor, borderWidth.toFloat())
            roundingParams.setRoundAsCircle(false)
            hierarchy.setRoundingParams(roundingParams)
            binding.ivPhoto.hierarchy = hierarchy
            // Asks the pipeline to decode at about 150 by 150 pixels rather than full size.
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(ResizeOptions(150, 150))
                .build()
            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setTapToRetryEnabled(true)
                .setOldController(binding.ivPhoto.controller)
                .build()
            binding.ivPhoto.controller = controller
            binding.ivPhoto.tag = url
        }
        binding.ivPhoto.setOnClick {
            listener?.onItemClick(position)
            selectedIndex = position
            // A full refresh is needed because both the old and the new selected items change size
            // and border.
            notifyDataSetChanged()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemSmallAlbumBinding.inflate(inflater, parent, false)
    }

    override fun getCount(): Int {
        return pictures?.size ?: 0
    }
}
