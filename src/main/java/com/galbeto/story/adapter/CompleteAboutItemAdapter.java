/*
 * Lists the values of a string map as tappable labels, one row per entry, all sharing one click
 * listener. Each row's text view carries the entry key and the title type as tags. The shared
 * listener can read those tags to tell which entry of which group was tapped.
 */
package com.galbeto.story.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.story.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;

import java.util.ArrayList;
import java.util.Map;

import base.BaseViewHolder;

import app.media.UserViewHelper;

public final class CompleteAboutItemAdapter extends RecyclerView.Adapter {

    public final Context context;
    public View.OnClickListener clickListener;
    public final int titleType;
    public ArrayList<Map.Entry<String, String>> items = new ArrayList<>();

    /**
     * hash must be non-null, since its entry set is read directly. Rows follow the map's iteration
     * order, and keys added to the map later do not add rows.
     */
    public CompleteAboutItemAdapter(Context context, View.OnClickListener listener, int title, Map<String, String> hash) {
        this.context = context;
        this.clickListener = listener;
        this.titleType = title;

        items.clear();
        items.addAll(hash.entrySet());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CompleteAboutItemHolder holder = (CompleteAboutItemHolder) viewHolder;

        Map.Entry<String, String> item = items.get(i);

        holder.tvContent.setText(item.getValue());

        // Both tags are rewritten on every bind because holders are reused across positions.
        holder.tvContent.setTag(R.id.tagKey, item.getKey());
        holder.tvContent.setTag(R.id.tagTitle, titleType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = View.inflate(context, R.layout.item_complete_label, null);

        return new CompleteAboutItemAdapter.CompleteAboutItemHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class CompleteAboutItemHolder extends BaseViewHolder {

        @BindView
        public TextView tvContent;

        public CompleteAboutItemHolder(View v) {
            super(v);
        }

        @OnClickEvent(ids = {"tvContent"})
        public void onClickEvent(View v) {
            // A rapid second tap is dropped, and a null listener makes taps do nothing.
            if (UserViewHelper.isDoubleClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.tvContent) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        }
    }
}
