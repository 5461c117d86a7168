/*
 * Shows a feed of moments: poster info, time, description, first photo, and like and comment
 * counts. The constructor builds one ImagePipeline limited to 5 lines, shared by every row's
 * DescriptionRunnable for its description text. Binding stores the MomentsBean and its feed id on
 * the holder, and the holder's click handler turns taps into MomentsListener calls (like, open
 * moment, like count, picture) or opens the poster's profile through AccountManager. listener is a
 * public field that must be set for those callbacks to fire; while it is null, only the avatar tap
 * does anything.
 */
package com.galbeto.misstravel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.misstravel.R;
import com.galbeto.misstravel.bean.MomentsBean;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.PictureBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import e3.AccountManager;
import i3.ImageLoader;
import n3.BaseViewHolder;
import q3.CommonUtils;
import q3.DateUtils;
import q3.DescriptionRunnable;
import q3.ImagePipeline;
import s2.MomentsListener;

public final class MomentsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<MomentsBean> moments;
    public MomentsListener listener;
    public ImagePipeline imagePipeline;

    public MomentsAdapter(Context context, List<MomentsBean> count) {
        this.context = context;
        this.moments = count;
        // One pipeline with maxLines 5 is built here and shared by all rows, instead of one per
        // bind.
        ImagePipeline.Config config = new ImagePipeline.Config(context);
        config.maxLines = 5;
        imagePipeline = new ImagePipeline(config);
    }

    @Override
    public int getItemCount() {
        if (moments != null && moments.size() > 0) {
            return moments.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // No layout params are set on the inflated row, so RecyclerView gives it the defaults of
        // its layout manager.
        View view = View.inflate(context, R.layout.item_moment, null);
        MomentsViewHolder momentsViewHolder = new MomentsViewHolder(view);
        return momentsViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof MomentsViewHolder) {
            MomentsViewHolder holder = (MomentsViewHolder) viewHolder;
            MomentsBean moment = moments.get(position);
            holder.moment = moment;
            holder.feedId = moment.getFeedId();
            // A creation time of 0 is treated as missing and shows an empty label instead of a
            // formatted date.
            holder.tvTime.setText(moment.getFeedCreated() == 0 ? "" : DateUtils.formatTime(moment.getFeedCreated()));

            if (TextUtils.isEmpty(moment.getFeedDesc())) {
                // GONE here also resets a reused holder that showed a description before.
                holder.tvDesc.setVisibility(View.GONE);
            } else {
                holder.tvDesc.setText(moment.getFeedDesc());
                // The plain text is set first, then DescriptionRunnable is posted to the view's
                // queue so it runs later on the UI thread with the shared pipeline, the same text
                // and a MomentDescCallback tied to this moment.
                holder.tvDesc.post(new DescriptionRunnable(imagePipeline, holder.tvDesc
                        , moment.getFeedDesc()
                        , new MomentDescCallback(this, moment), 0));
                holder.tvDesc.setVisibility(View.VISIBLE);
            }

            CommonUtils.bindUserInfo(holder.tvGender2Age, holder.tvUserName, holder.ivAvatar, holder.iv_gold, moment);
            List<PictureBean> pictures = moment.getFeedPhotos();
            // Only the first photo is shown, loaded with its getIx and getIy values; a null or
            // empty list hides the picture view.
            if (pictures != null && pictures.size() > 0) {
                PictureBean picture = pictures.get(0);
                ImageLoader.loadSized(picture.getIx(), picture.getIy(), holder.ivPicture, picture.getUrl());
                holder.ivPicture.setVisibility(View.VISIBLE);
            } else {
                holder.ivPicture.setVisibility(View.GONE);
            }

            //计数
            holder.ivLike.setSelected(moment.isLiked());
            int liked = moment.getLikedCnt();
            int comment = moment.getCommentCnt();
            // Counts above zero show as their number (5 gives "5", 1 gives "1"); zero or less
            // leaves the label blank.
            if (liked > 1) {
                holder.tvLikeCount.setText(liked + "");
            } else if (liked == 1) {
                holder.tvLikeCount.setText("1");
            } else {
                holder.tvLikeCount.setText("");
            }
            // Comment counts follow the same rule, so 0 comments give an empty label.
            if (comment > 1) {
                holder.tvCommentCount.setText(comment + "");
            } else if (comment == 1) {
                holder.tvCommentCount.setText("1");
            } else {
                holder.tvCommentCount.setText("");
            }
        }
    }

    public final long getItemId(int position) {
        return (long) position;
    }

    public class MomentsViewHolder extends BaseViewHolder {
        @BindView
        private TextView tvUserName;
        @BindView
        private SimpleDraweeView ivAvatar;
        @BindView
        private TextView tvGender2Age;
        @BindView
        private ImageView iv_gold;
        @BindView
        private ImageView ivLike;
        @BindView
        private ImageView ivComment;
        @BindView
        private TextView tvLikeCount;
        @BindView
        private TextView tvTime;
        @BindView
        private TextView tvCommentCount;
        @BindView
        private TextView tvDesc;

        @BindView
        private SimpleDraweeView ivPicture;

        @BindView
        private FrameLayout flReportMoments;

        @BindView
        private RelativeLayout rl_pager;

        @BindView
        private LinearLayout ll_RootView;

        //点赞/取消点赞 ivLike
        //评论/回复评论 ivComment
        public MomentsBean moment;
        /**
         * Set from moment.getFeedId() on each bind and kept beside moment so the like callbacks
         * can pass the id directly.
         */
        public String feedId;

        public MomentsViewHolder(View itemView) {
            super(itemView);

        }

        @OnClickEvent(ids = {"ivLike"
                , "ivComment"
                , "flReportMoments"
                , "tvLikeCount"
                , "ll_RootView"
                , "ivAvatar"
                , "ivPicture"})
        public void onClickEvent(View v) {
            if (CommonUtils.isFastClick()) {
                return;
            }
            int id = v.getId();
            // The like callback gets the liked state as it is at tap time.
            if (id == R.id.ivLike) {
                if (listener != null) {
                    listener.onLikeClick(feedId, moment.isLiked());
                }
            }

            // ivComment and the row root both open the moment. The checks are separate ifs, but a
            // view has only one id, so at most one branch runs for a tap.
            if (id == R.id.ivComment || id == R.id.ll_RootView) {
                if (listener != null) {
                    listener.onMomentClick(moment);
                }
            }

            if (id == R.id.tvLikeCount) {
                if (listener != null) {
                    listener.onLikeCountClick(feedId);
                }
            } else if (id == R.id.ivAvatar) {
                // moment is null before the first bind, so this guards the profile call.
                if (moment != null) {
                    AccountManager.getInstance().openUserProfile(context, moment.getUserId(), moment.getUsername());
                }
            } else if (id == R.id.ivPicture) {
                // The picture callback gets the full photo list, not just the first photo shown in
                // the row.
                if (listener != null) {
                    listener.onPictureClick(moment.getFeedPhotos(), moment.getUserId(), moment.getFeedId());
                }

            }
        }

    }
}
