/*
 * Shows a fixed number of photo slots, maxCount, read from an integer resource. Slots below the
 * picture count show pictures and report taps by position to an ItemActionListener. Slots past the
 * last picture use the add-photo layout and forward taps to a click listener. When there are more
 * pictures than slots, the last slot shows how many are hidden.
 */
package com.galbeto.story.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.story.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.PictureBean;
import com.facebook.drawee.view.SimpleDraweeView;

import image.ImageLoader;
import callback.ItemActionListener;

import java.util.List;

import base.BaseViewHolder;

import app.media.UserViewHelper;

public final class StoryPhotoAdapter extends RecyclerView.Adapter {

    public List<PictureBean> pictures;
    public LayoutInflater inflater;
    /**
     * Also the item count, so the grid always has this many cells whatever the list size.
     */
    public int maxCount = UserViewHelper.getIntegerRes(R.integer.profile_show_max_outer_photos);
    public ItemActionListener itemListener;
    public View.OnClickListener clickListener;

    public StoryPhotoAdapter(Context context,
                             List<PictureBean> pictures,
                             ItemActionListener listener,
                             View.OnClickListener clickListener) {
        this.pictures = pictures;
        this.itemListener = listener;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (!(viewHolder instanceof StoryPhotoAdapter.addPictureViewHolder)) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // Stored so the click handler can report the bound position.
            holder.position = i;

            PictureBean bean = pictures.get(i);

            if (bean != null) {
                ImageLoader.loadImage(holder.ivPicture, bean.getUrl());
            }

            // Only the last slot shows the overflow label. With maxCount 6 and 8 pictures, slot 5
            // formats the label with 2, while 6 or fewer pictures hide it.
            if (i == maxCount - 1 && pictures.size() > maxCount) {
                holder.tvAddMoreCount.setText(String.format(UserViewHelper.getStringRes(null, R.string.label_profile_more_photo), pictures.size() - maxCount));
                holder.tvAddMoreCount.setVisibility(View.VISIBLE);
            } else {
                holder.tvAddMoreCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_photo_add_album_me, null);
            return new addPictureViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_picture_story, null);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at maxCount; getItemViewType decides which slots are pictures and which are add
        // tiles.
        return maxCount;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 pictures and maxCount 6, positions 0 to 2 are type 0 and positions 3 to 5 are
        // type 1, the add-photo tile.
        if (position >= pictures.size()) {
            return 1;
        }

        return 0;
    }

    public class addPictureViewHolder extends BaseViewHolder {
        public addPictureViewHolder(View v) {
            super(v);
        }

        @OnClickEvent(ids = {"clRoot"})
        public void ItemClick(View v) {
            int id = v.getId();
            // clRoot is looked up in the com.galbeto.tinder R class, not this module's R.
            if (id == com.galbeto.tinder.R.id.clRoot) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        }
    }

    public class ItemViewHolder extends BaseViewHolder {

        public int position;

        @BindView
        public SimpleDraweeView ivPicture;

        @BindView
        public TextView tvAddMoreCount;

        public ItemViewHolder(View v) {
            super(v);
        }

        @OnClickEvent(ids = {"ivPicture"})
        public void ItemClick(View v) {
            // This handler has no double-click guard, and a null listener ignores the tap.
            if (itemListener != null) {
                itemListener.onItemClick(position);
            }
        }
    }
}
