/*
 * Pages through at most three pictures, drawing each one either blurred through a Fresco
 * post-processor or plainly through ImageLoader, depending on the constructor flag. The third page
 * carries a label counting the pictures left out, and each page's tap reports its index to the
 * gallery listener.
 */
package com.galbeto.story.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import base.BaseBindingAdapter
import com.galbeto.story.R
import com.galbeto.story.activity.GalleryItemClickListener
import com.galbeto.story.databinding.ItemPictureStoryBinding
import com.galbeto.tinder.bean.PictureBean
import com.galbeto.tinder.ext.hide
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import image.ImageLoader
import app.media.UserViewHelper

class PictureStoryPagerAdapter(
    private val context: Context,
    private val pictures: MutableList<PictureBean>?,
    private val blurred: Boolean,
    private val listener: GalleryItemClickListener
) : BaseBindingAdapter() {

    private val maxCount = 3

    @SuppressLint("SetTextI18n")
    override fun bindItem(position: Int, binding: ViewBinding) {
        binding as ItemPictureStoryBinding
        val picture = pictures?.get(position) ?: return
        if (blurred) {
            // The image pipeline applies a box blur with radius 40 after decoding, and passing the
            // old controller lets Fresco reuse it for the recycled view.
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(picture.url))
                .setPostprocessor(IterativeBoxBlurPostProcessor(40))
                .build()
            binding.ivPicture.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setTapToRetryEnabled(true)
                .setOldController(binding.ivPicture.controller)
                .build()
        } else {
            ImageLoader.load(
                binding.ivPicture,
                picture.url,
            )
        }
        // pictures is non-null here because the earlier line returned on a null list.
        val size = pictures.size
        // Only the last visible page gets the label: 5 pictures give 3 pages, with 2 more shown on
        // the third.
        if (position == maxCount - 1 && size > maxCount) {
            binding.tvAddMoreCount.text = String.format(
                UserViewHelper.getStringRes(context, R.string.label_profile_more_photo),
                size - maxCount
            )
            binding.tvAddMoreCount.setVisibleOrGone(true)
        } else {
            binding.tvAddMoreCount.hide()
        }
        binding.ivPicture.setOnClick {
            listener.onItemClick(position)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemPictureStoryBinding.inflate(inflater, parent, false)
    }

    override fun getCount(): Int {
        // Caps the page count at three, and a null list yields no pages.
        return Math.min(pictures?.size ?: 0, maxCount)
    }
}
