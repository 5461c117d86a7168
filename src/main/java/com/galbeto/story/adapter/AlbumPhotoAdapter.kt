/*
 * Fills a fixed-size photo grid in which every slot up to the integer resource count is shown,
 * photos fill the leading slots and the rest become add-photo tiles. getItemViewType picks the
 * tile kind from the current list size, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder wires the clicks: earlier photos report their index to the item listener, while
 * the last slot and the add tiles go to the add-click listener. The last slot also shows how many
 * photos are hidden, counting the signed-in user's private album.
 */
package com.galbeto.story.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import callback.ItemActionListener
import com.galbeto.meet.setting.activity.ActionClickListener
import com.galbeto.story.R
import com.galbeto.story.databinding.ItemPictureStoryBinding
import com.galbeto.tinder.application.App
import com.galbeto.tinder.bean.PictureBean
import com.galbeto.tinder.databinding.ItemPhotoAddAlbumMeBinding
import com.galbeto.tinder.ext.hide
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone
import image.ImageLoader
import app.media.UserViewHelper

class AlbumPhotoAdapter(
    private val context: Context,
    private var pictures: MutableList<PictureBean>?,
    private val listener: ItemActionListener,
    private val addClickListener: ActionClickListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Slot count is read once at construction, and getItemCount returns it whatever the list size,
     * so a longer list is cut off and a shorter one is padded with add tiles.
     */
    private val maxCount = UserViewHelper.getIntegerRes(R.integer.profile_show_max_outer_photos)

    /**
     * Only swaps the reference and notifies nothing, so view types and bindings change at the next
     * rebind.
     */
    fun setPictures(pictures: MutableList<PictureBean>?) {
        this.pictures = pictures
    }

    override fun getItemCount(): Int {
        return maxCount
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is the add tile and 0 a photo, and a null list makes every slot an add tile; with
        // 4 photos and 6 slots, positions 0 to 3 are photos and 4 and 5 are add tiles.
        return if (position >= (pictures?.size ?: 0)) 1 else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 添加照片
        if (holder is AddPhotoViewHolder) {
            holder.binding.clRoot.setOnClick {
                addClickListener.onClick(it)
            }
            return
        }
        val photoHolder = holder as PhotoViewHolder
        val user = pictures
        if (user != null) {
            val picture = user[position] ?: return
            val binding = photoHolder.binding
            ImageLoader.load(binding.ivPicture, picture.url)
            if (position == maxCount - 1) {
                val size = pictures?.size ?: 0
                if (size > maxCount) {
                    // The hidden count adds the private album to the public overflow: with 6
                    // slots, 8 photos and 3 private ones the label reads 3 + 8 - 6 = 5.
                    val privateCount = App.getUser().photos.privateAlbum.size
                    binding.tvAddMoreCount.text = String.format(
                        UserViewHelper.getStringRes(
                            context,
                            R.string.label_profile_more_photo
                        ), privateCount + size - maxCount
                    )
                    binding.tvAddMoreCount.setVisibleOrGone(true)
                } else {
                    binding.tvAddMoreCount.hide()
                }
            } else {
                // Hidden explicitly because holders are recycled and may still carry the label
                // from an earlier bind.
                binding.tvAddMoreCount.hide()
            }
            binding.ivPicture.setOnClick {
                // The last photo slot acts as a more-photos entry, so its tap goes to the
                // add-click listener instead of the item listener.
                if (position < maxCount - 1) {
                    listener.onItemClick(position)
                } else {
                    addClickListener.onClick(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == 1) {
            val binding = ItemPhotoAddAlbumMeBinding.inflate(LayoutInflater.from(parent.context))
            binding.root.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return AddPhotoViewHolder(binding)
        }
        val binding = ItemPictureStoryBinding.inflate(LayoutInflater.from(parent.context))
        binding.root.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return PhotoViewHolder(binding)
    }

    inner class AddPhotoViewHolder(val binding: ItemPhotoAddAlbumMeBinding) :
        ViewHolder(binding.root)

    inner class PhotoViewHolder(val binding: ItemPictureStoryBinding) : ViewHolder(binding.root)
}
