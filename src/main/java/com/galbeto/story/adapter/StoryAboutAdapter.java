/*
 * Shows a list of AboutBean entries, each as a title, a content line and an optional icon. The
 * list is kept as given and read at bind time. A null or empty list yields no rows.
 */
package com.galbeto.story.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.story.R;
import com.galbeto.story.bean.AboutBean;
import com.galbeto.tinder.annotation.BindView;

import java.util.List;

import base.BaseViewHolder;

public final class StoryAboutAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AboutBean> aboutList;


    public StoryAboutAdapter(Context context, List<AboutBean> aboutList) {
        this.context = context;
        this.aboutList = aboutList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return aboutList != null && aboutList.size() > 0 ? aboutList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof StoryAboutAdapter.ProfileAboutViewHolder) {
            ProfileAboutViewHolder holder = (ProfileAboutViewHolder) viewHolder;
            AboutBean item = aboutList.get(i);

            // An empty title or content leaves the text view as it is rather than setting blank
            // text.
            if (!TextUtils.isEmpty(item.getAboutType())) {
                holder.tvTitle.setText(item.getAboutType());
            }

            if (!TextUtils.isEmpty(item.getAboutContent())) {
                holder.tvContent.setText(item.getAboutContent());
            }

            // -1 marks an entry with no icon, so setImageResource is skipped.
            if (item.getAboutIconResource() != -1) {
                holder.ivAbout.setImageResource(item.getAboutIconResource());
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; they are set explicitly
        // because the row is inflated without a parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);

        View itemView = View.inflate(context, R.layout.item_story_about, null);

        itemView.setLayoutParams(layoutParams);

        return new StoryAboutAdapter.ProfileAboutViewHolder(itemView);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    /*
     * Profile about view holder
     */
    public class ProfileAboutViewHolder extends BaseViewHolder {

        @BindView
        private ImageView ivAbout;

        @BindView
        private TextView tvTitle, tvContent;

        public ProfileAboutViewHolder(View v) {
            super(v);
        }
    }
}
