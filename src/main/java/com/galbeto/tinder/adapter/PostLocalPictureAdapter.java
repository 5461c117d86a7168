/*
 * Shows locally held bitmaps for a post, followed by one add-picture cell while fewer than
 * maxCount bitmaps are held. getItemCount and getItemViewType together decide whether that
 * trailing cell exists. onBindViewHolder puts each bitmap into its cell with the delete button
 * shown, and taps on the add cell go to AddPictureListener. Deletion is handled inside the
 * adapter: the holder removes the bitmap at its stored position from the list it was given and
 * redraws every cell, so the caller's list changes too.
 */
package com.galbeto.tinder.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import base.BaseViewHolder;

public final class PostLocalPictureAdapter extends RecyclerView.Adapter {
    public List<Bitmap> bitmaps;
    public LayoutInflater inflater;
    public AddPictureListener listener;
    /**
     * Upper bound on bitmaps; once it is reached, the add cell disappears.
     */
    public int maxCount;

    public PostLocalPictureAdapter(Context context, List<Bitmap> bitmap, AddPictureListener listener, int maxCount) {
        this.bitmaps = bitmap;
        this.listener = listener;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 3: one bitmap gives 2 items (the bitmap plus the add cell), and
        // three bitmaps give 3 items with no add cell.
        return bitmaps.size() < maxCount ? bitmaps.size() + 1 : maxCount;
    }

    // while below the limit, the last position is the add-picture cell (type 1)
    @Override
    public int getItemViewType(int position) {
        if (bitmaps.size() < maxCount) {
            // Here getItemCount() - 1 equals bitmaps.size(), so with 2 bitmaps, position 2 is the
            // add cell.
            if (position == getItemCount() - 1) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The add cell needs no binding.
        if (viewHolder instanceof addPictureViewHolder) {
        } else if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.ivScreenshot.setImageBitmap(bitmaps.get(i));
            // Delete is made visible on every bind so each bitmap cell can be removed.
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.position = i;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == 1) {
            // Reuses the album add-cell layout; the add holder listens for taps on its clRoot
            // view.
            View view = inflater.inflate(R.layout.item_photo_add_album, null);
            return new addPictureViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_screenshot_album, null);
            return new ItemViewHolder(view);
        }
    }

    public interface AddPictureListener {
        void onClick();
    }


    public class addPictureViewHolder extends BaseViewHolder {
        public addPictureViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Bound by the id string "clRoot"; a tap calls onClick only when a listener is set.
         */
        @OnClickEvent(ids = {"clRoot"})
        public void ItemClick(View view) {
            int id = view.getId();
            if (id == R.id.clRoot) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        }

    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView
        public SimpleDraweeView ivScreenshot;
        @BindView
        public ImageView ivDelete;
        public int position;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @OnClickEvent(ids = {"ivScreenshot", "ivDelete"})
        public void ItemClick(View view) {
            int id = view.getId();
            // Tapping the picture itself does nothing.
            if (id == R.id.ivScreenshot) {
            } else if (id == R.id.ivDelete) {
                // A null entry is left in place. After a removal, notifyDataSetChanged rebinds
                // every cell, which refreshes the stored positions and brings the add cell back
                // once the count drops below maxCount.
                if (bitmaps.get(position) != null) {
                    bitmaps.remove(position);
                    notifyDataSetChanged();
                }

            }
        }
    }
}
