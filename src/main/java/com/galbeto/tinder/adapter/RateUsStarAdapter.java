/*
 * Shows a row of five stars for a rating prompt, lit from the left up to selectedCount. A tap on a
 * star raises selectedCount to that star's position plus one, redraws all stars and reports the
 * new count to the listener set through setOnItemClickListener. Rapid repeat taps are filtered out
 * with Utils.isFastClick.
 */
package com.galbeto.tinder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;

import base.BaseViewHolder;
import util.Utils;

public final class RateUsStarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    /**
     * Number of lit stars, from 0 to 5; none are lit at the start.
     */
    public int selectedCount = 0;
    public RateUsStarAdapter.OnStarSelectedListener listener;

    public RateUsStarAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Stars at indexes below selectedCount are drawn selected, so with selectedCount 3, stars
        // 0, 1 and 2 are lit.
        holder.iv_star.setSelected(i < selectedCount);
        holder.position = i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = inflater.inflate(R.layout.item_rate_us_star, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed star count; selectedCount never exceeds it, since it is set to at most position +
        // 1.
        return 5;
    }

    public void setOnItemClickListener(RateUsStarAdapter.OnStarSelectedListener listener) {
        this.listener = listener;
    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView
        private ImageView iv_star;

        public int position;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @OnClickEvent(ids = {"iv_star"})
        public void onClickEvent(View view) {
            if (!Utils.isFastClick()) {
                // the rating can only be raised, never lowered
                if (position > selectedCount - 1) {
                    selectedCount = position + 1;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onStarSelected(selectedCount);
                    }
                }
            }
        }
    }

    public interface OnStarSelectedListener {
        void onStarSelected(int selectedCount);
    }
}
