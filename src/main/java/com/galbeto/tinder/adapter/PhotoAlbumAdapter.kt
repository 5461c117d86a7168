/*
 * Shows a grid of album pictures followed by "add photo" cells, filling a fixed number of
 * positions. registerMode selects an alternative layout for both kinds of cell. getItemViewType
 * picks the kind for each position, onCreateViewHolder inflates the matching binding for the mode
 * and kind, and onBindViewHolder dispatches on the holder class to load images, mark the main
 * photo and wire taps to PhotoAlbumActionListener. mListPictureBean is a public var, so an owner
 * can swap in a new list and call notifyDataSetChanged, as PublicPhotoUploadListener does.
 */
package com.galbeto.tinder.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galbeto.tinder.bean.PictureBean
import com.galbeto.tinder.databinding.ItemPhotoAddAlbumBinding
import com.galbeto.tinder.databinding.ItemPhotoAddAlbumRegisterBinding
import com.galbeto.tinder.databinding.ItemPhotoLayoutAlbumBinding
import com.galbeto.tinder.databinding.ItemPhotoLayoutAlbumRegisterBinding
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone
import image.ImageLoader

/**
 * itemCount does not follow the list size. With itemCount 6 and 4 pictures, positions 0 to 3 show
 * photos and positions 4 and 5 show add cells. Pictures beyond itemCount are not shown.
 */
class PhotoAlbumAdapter(
    var mListPictureBean: List<PictureBean>, private val listener: PhotoAlbumActionListener?,
    private val itemCount: Int, private val registerMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While false, the picture at position 0 shows the main-photo label. Setting it to true hides
     * that label on every photo cell, but only rows bound afterwards reflect the change.
     */
    @JvmField
    var hasCoverPhoto: Boolean = false

    /**
     * Holds the register-mode add cell so that onBindViewHolder can reach clRoot.
     */
    inner class AddAlbumRegisterViewHolder(binding: ItemPhotoAddAlbumRegisterBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: ItemPhotoAddAlbumRegisterBinding

        init {
            this.binding = binding
        }
    }

    /**
     * Holds the register-mode photo cell, which adds a delete icon to the normal photo cell.
     */
    inner class AlbumRegisterViewHolder(binding: ItemPhotoLayoutAlbumRegisterBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: ItemPhotoLayoutAlbumRegisterBinding

        init {
            this.binding = binding
        }
    }

    override fun getItemCount(): Int {
        return (itemCount)
    }

    // Positions past the loaded pictures show the "add photo" cell
    override fun getItemViewType(position: Int): Int {
        if (position >= mListPictureBean.size) {
            return 1
        }
        return 0
    }

    /**
     * The branches match the four holder classes that onCreateViewHolder can return. Click
     * handlers report the position captured at bind time, which is what the lint suppression is
     * about.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        if (holder is AddAlbumViewHolder) {
            holder.binding.clRoot.setOnClick {
                if (listener != null) {
                    listener.onAddClick()
                }
            }
        } else if (holder is AddAlbumRegisterViewHolder) {
            holder.binding.clRoot.setOnClick {
                if (listener != null) {
                    listener.onAddClick()
                }
            }
        } else if (holder is AlbumPhotoViewHolder) {
            // Reached only for positions below the list size as judged by getItemViewType, so get
            // stays in range as long as the list has not shrunk since then.
            val bean = mListPictureBean.get(position)
            val binding: ItemPhotoLayoutAlbumBinding = holder.binding
            ImageLoader.loadImage(binding.ivScreenshot, bean.url)
            binding.tvMainPhoto.setVisibleOrGone(position == 0 && !hasCoverPhoto)
            binding.ivScreenshot.setOnClick {
                if (listener != null) {
                    listener.onPhotoClick(position)
                }
            }
        } else if (holder is AlbumRegisterViewHolder) {
            val bean = mListPictureBean.get(position)
            val binding: ItemPhotoLayoutAlbumRegisterBinding = holder.binding
            ImageLoader.loadImage(binding.ivScreenshot, bean.url)
            binding.tvMainPhoto.setVisibleOrGone(position == 0 && !hasCoverPhoto)
            // Position 0 never gets a delete icon, so onDeleteClick is only reported for positions
            // 1 and up.
            binding.ivDelete.setVisibleOrGone(position > 0)
            binding.ivScreenshot.setOnClick {
                if (listener != null) {
                    listener.onPhotoClick(position)
                }
            }
            binding.ivDelete.setOnClick {
                if (listener != null) {
                    listener.onDeleteClick(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch inflates without a parent and then sets match-parent width and wrap-content
        // height (-1, -2), because inflating without a parent drops the root layout params from
        // the XML.
        if (viewType == 1) {
            if (registerMode) {
                val binding =
                    ItemPhotoAddAlbumRegisterBinding.inflate(LayoutInflater.from(parent.getContext()))
                binding.getRoot()
                    .setLayoutParams(ConstraintLayout.LayoutParams(-1, -2))
                return AddAlbumRegisterViewHolder(binding)
            }

            val binding =
                ItemPhotoAddAlbumBinding.inflate(LayoutInflater.from(parent.getContext()))
            binding.getRoot()
                .setLayoutParams(ConstraintLayout.LayoutParams(-1, -2))
            return AddAlbumViewHolder(binding)
        } else {
            if (registerMode) {
                val binding: ItemPhotoLayoutAlbumRegisterBinding =
                    ItemPhotoLayoutAlbumRegisterBinding.inflate(LayoutInflater.from(parent.getContext()))
                binding.getRoot()
                    .setLayoutParams(ConstraintLayout.LayoutParams(-1, -2))
                return AlbumRegisterViewHolder(binding)
            }

            val binding: ItemPhotoLayoutAlbumBinding =
                ItemPhotoLayoutAlbumBinding.inflate(LayoutInflater.from(parent.getContext()))
            binding.getRoot()
                .setLayoutParams(ConstraintLayout.LayoutParams(-1, -2))
            return AlbumPhotoViewHolder(binding)
        }
    }

    inner class AddAlbumViewHolder(binding: ItemPhotoAddAlbumBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: ItemPhotoAddAlbumBinding

        init {
            this.binding = binding
        }
    }

    /**
     * Receives the three tap actions. Photo and delete taps carry the adapter position at bind
     * time, and the add tap carries none.
     */
    interface PhotoAlbumActionListener {
        fun onPhotoClick(position: Int)

        fun onDeleteClick(position: Int)

        fun onAddClick()
    }

    /**
     * Holds the normal-mode photo cell, which has no delete icon.
     */
    inner class AlbumPhotoViewHolder(binding: ItemPhotoLayoutAlbumBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: ItemPhotoLayoutAlbumBinding

        init {
            this.binding = binding
        }
    }
}
