/*
 * Shows a grid of attached bitmaps plus a trailing add tile, capped at maxCount items.
 * getItemCount and getItemViewType together decide whether the last slot is the add tile (view
 * type 1) or a picture (type 0), and onCreateViewHolder inflates the matching binding. Tapping the
 * add tile asks the hosting feedback or report screen to open its gallery. Tapping a picture's
 * delete icon removes it from the photos list the caller passed in and updates the rows in place.
 */
package com.galbeto.tinder.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import callback.MergedCallbacks
import androidx.recyclerview.widget.RecyclerView
import app.event.EventDispatcher
import app.media.ScreenUtils
import app.media.UserViewHelper
import com.galbeto.meet.R
import com.galbeto.meet.setting.activity.FeedbackActivity
import com.galbeto.meet.setting.activity.ReportActivity
import com.galbeto.tinder.databinding.ItemPhotoAddAlbumBinding
import com.galbeto.tinder.databinding.ItemScreenshotAlbumBinding
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone

/**
 * 相册适配器
 */
class AttachedPicturesAdapter(// 数据源
    private val photos: ArrayList<Bitmap>, // 事件回调
    listener: EventDispatcher?, // 可以添加的图片总数量
    private val maxCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used only to reach the hosting activity and its kind when the add tile is tapped; when it is
     * null the tile does nothing.
     */
    private val listener: PhotoActionListener? = listener

    /**
     * 事件回调
     */
    interface PhotoActionListener

    /**
     * 相册图片
     */
    inner class ScreenshotViewHolder(
        val binding: ItemScreenshotAlbumBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * 添加图片控件
     */
    inner class AddPhotoViewHolder(
        val binding: ItemPhotoAddAlbumBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * Adds one slot for the add tile while the list is not full. With maxCount 3, two photos give
     * 3 items, the last being the tile, and three photos give 3 items with no tile. If there are
     * more photos than maxCount, only the first maxCount are shown.
     */
    final override fun getItemCount(): Int {
        val size = photos.size
        return if (size < maxCount) {
            photos.size + 1
        } else {
            maxCount
        }
    }

    final override fun getItemViewType(
        position: Int
    ): Int {
        // Only the last position of a list that is not full is the add tile, matching the extra
        // slot counted in getItemCount.
        return if (photos.size < maxCount && position == itemCount - 1) {
            1
        } else {
            0
        }
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding = ItemPhotoAddAlbumBinding.inflate(LayoutInflater.from(parent.context))
            // The view is inflated without a parent, so the root gets explicit params: -1 is
            // MATCH_PARENT width and -2 is WRAP_CONTENT height.
            val params = ConstraintLayout.LayoutParams(-1, -2)
            binding.root.layoutParams = params
            return AddPhotoViewHolder(binding)
        }
        val binding = ItemScreenshotAlbumBinding.inflate(LayoutInflater.from(parent.context))
        val params = ConstraintLayout.LayoutParams(-1, -2)
        binding.root.layoutParams = params
        return ScreenshotViewHolder(binding)
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is AddPhotoViewHolder -> {
                val clRoot = holder.binding.clRoot
                clRoot.setOnClick {
                    if (listener != null) {
                        val activity = (listener as EventDispatcher).target
                        // Kind 5 means the host is a FeedbackActivity; any other kind is treated
                        // as a ReportActivity, and a host of another type fails at the cast.
                        when (listener.kind) {
                            5 -> {
                                activity as FeedbackActivity
                                ScreenUtils.hideKeyboard(activity.host)
                                // The keyboard is hidden first. The gallery may then pick as many
                                // pictures as the configured maximum minus the pictures the
                                // activity already holds.
                                activity.openGallery(
                                    UserViewHelper.getIntegerRes(R.integer.post_feedback_picture_max_length) - activity.pictures.size,
                                    MergedCallbacks(activity, 3)
                                )
                                return@setOnClick
                            }
                            else -> {
                                activity as ReportActivity
                                ScreenUtils.hideKeyboard(activity.host)
                                activity.openGallery(
                                    UserViewHelper.getIntegerRes(R.integer.post_feedback_picture_max_length) - activity.pictures.size,
                                    MergedCallbacks(activity, 4)
                                )
                                return@setOnClick
                            }
                        }
                    }
                }
            }
            is ScreenshotViewHolder -> {
                val binding = holder.binding
                binding.ivScreenshot.setImageBitmap(
                    photos.get(
                        position
                    )
                )
                binding.ivDelete.setVisibleOrGone(
                    true
                )
                val ivDelete = binding.ivDelete
                ivDelete.setOnClick {
                    // the position is read at click time, since earlier removals shift it
                    val current = holder.adapterPosition
                    // Skips a holder that is no longer bound, whose adapterPosition falls outside
                    // the list, such as -1 (NO_POSITION).
                    if (current in photos.indices) {
                        photos.removeAt(current)
                        notifyItemRemoved(current)
                        // A full list had no add tile: it comes back at the end.
                        if (photos.size == maxCount - 1) notifyItemInserted(photos.size)
                    }
                }
            }
        }
    }
}
