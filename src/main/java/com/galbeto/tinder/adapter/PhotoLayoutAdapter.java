/*
 * Shows a fixed grid of maxCount photo slots: slots below pictures.size() display a loaded
 * picture, and later slots show an add-picture cell. getItemViewType picks between the two by
 * position, and onCreateViewHolder inflates one of two layouts for each type depending on
 * isRegister. onBindViewHolder loads the image URL and marks slot 0 as the main photo. Taps go out
 * through PhotoActionListener: picture and delete taps carry the holder's stored position, and add
 * taps carry no argument. The adapter keeps a reference to the caller's list and never changes it
 * itself.
 */
package com.galbeto.tinder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.PictureBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import base.BaseViewHolder;
import image.ImageLoader;

public final class PhotoLayoutAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public PhotoActionListener listener;
    public List<PictureBean> pictures;
    /**
     * Total slot count, which getItemCount returns whatever the list size; with 6 slots and 2
     * pictures, positions 2 to 5 are add cells.
     */
    public int maxCount;
    /**
     * Chooses the register-flow layouts for both cell types.
     */
    public boolean isRegister;

    public PhotoLayoutAdapter(Context context, List<PictureBean> pictures,
                              PhotoActionListener listener, int maxCount, boolean isRegister) {
        this.pictures = pictures;
        this.listener = listener;
        this.maxCount = maxCount;
        this.isRegister = isRegister;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Add cells have nothing to bind.
        if (viewHolder instanceof addPictureViewHoder) {
        } else if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            PictureBean pictureBean = pictures.get(i);
            // A null entry skips the image load, but position and the main-photo label are still
            // set.
            if (pictureBean != null) {
                ImageLoader.loadImage(holder.ivScreenshot, pictureBean.getUrl());
            }
            holder.position = i;

            // Only the first slot carries the main-photo label; GONE is set explicitly because
            // holders are reused across positions.
            holder.tvMainPhoto.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Type 1 comes from getItemViewType for positions at or past pictures.size().
        if (type == 1) {
            // Inflated with no parent, so the add cell is given explicit match-parent width here;
            // the picture-cell branch sets no params.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            View view;
            if (isRegister) {
                view = inflater.inflate(R.layout.item_photo_add_album_register, null);
            } else {
                view = inflater.inflate(R.layout.item_photo_add_album, null);
            }


            view.setLayoutParams(layoutParams);
            return new addPictureViewHoder(view);
        } else {
            View view;
            if (isRegister) {
                view = inflater.inflate(R.layout.item_photo_layout_album_register, null);
            } else {
                view = inflater.inflate(R.layout.item_photo_layout_album, null);
            }
            return new ItemViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return maxCount;
    }

    // positions past the loaded pictures show the add-picture cell (type 1)
    @Override
    public int getItemViewType(int position) {
        if (position >= pictures.size()) {
            return 1;
        }
        return 0;
    }

    /**
     * Callbacks for the three tap kinds; positions are the adapter positions stored at bind time.
     */
    public interface PhotoActionListener {
        void onPictureClick(int position);

        void onAddClick();

        void onDeleteClick(int position);
    }


    public class addPictureViewHoder extends BaseViewHolder {
        @BindView
        public RelativeLayout rl_root;

        public addPictureViewHoder(View itemView) {
            super(itemView);
        }

        /**
         * Bound by the id string "clRoot"; the id check repeats that filter before calling
         * onAddClick.
         */
        @OnClickEvent(ids = {"clRoot"})
        public void ItemClick(View view) {
            int id = view.getId();
            if (id == R.id.clRoot) {
                if (listener != null) {
                    listener.onAddClick();
                }
            }
        }

    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView
        public SimpleDraweeView ivScreenshot;
        @BindView
        public TextView tvMainPhoto;
        /**
         * Written on each bind and read by ItemClick to report which picture was tapped.
         */
        public int position;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * One handler serves both views and tells them apart by view id; on delete the adapter
         * removes nothing itself and leaves that to the listener.
         */
        @OnClickEvent(ids = {"ivScreenshot", "ivDelete"})
        public void ItemClick(View view) {
            int id = view.getId();
            if (id == R.id.ivScreenshot) {
                if (listener != null) {
                    listener.onPictureClick(position);
                }
            } else if (id == R.id.ivDelete) {
                //删除
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
            }
        }
    }
}
