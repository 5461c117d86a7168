/*
 * Shows one moment followed by its comments in a RecyclerView: position 0 is a header bound from
 * the public `moments` field, and each later position i shows `comments[i - 1]`. getItemCount
 * reloads `comments` from the moment, so binding a comment row depends on that count having been
 * taken first. Each holder keeps the bean and ids it was last bound with. Its click handler uses
 * them to forward like, comment, like-count and picture taps to `listener`, open user profiles
 * through AccountManager, or show a delete/report menu for a comment.
 */
package com.galbeto.misstravel.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.misstravel.R;
import com.galbeto.misstravel.bean.MomentCommentBean;
import com.galbeto.misstravel.bean.MomentsBean;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.dialog.FunctionDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;
import base.BaseViewHolder;
import image.ImageLoader;
import listener.MomentsListener;
import utils.CommonUtils;
import utils.DateUtils;
import utils.LinkSpanBuilder;

public final class MomentsDetailAdapter extends RecyclerView.Adapter {
    public Context context;
    public MomentsBean moments;
    public List<MomentCommentBean> comments;
    public MomentsListener listener;

    public MomentsDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the moment header (type 1); every other position is a comment (type 2).
        // onCreateViewHolder and onBindViewHolder both branch on this split.
        return position == 0 ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null for any type other than 1 or 2, but getItemViewType only produces those two.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. They are set explicitly because
            // View.inflate with a null parent leaves the root without layout params.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
            View view = View.inflate(context, R.layout.item_moment_detail_main, null);
            view.setLayoutParams(params);
            MomentsViewHolder h = new MomentsViewHolder(view);
            viewHolder = h;
        } else if (viewType == 2) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            View view = View.inflate(context, R.layout.item_comment, null);
            view.setLayoutParams(params);
            CommentViewHolder h = new CommentViewHolder(view);
            viewHolder = h;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MomentsViewHolder) {
            MomentsViewHolder h1 = (MomentsViewHolder) holder;
            MomentsBean bean1 = moments;
            h1.moment = bean1;
            // feedId, liked and moment are cached on the holder so onClickEvent can report them
            // without going back to the adapter.
            h1.feedId = bean1.getFeedId();
            h1.liked = bean1.isLiked();

            // time
            long feedCreateTime = bean1.getFeedCreated();
            // A zero creation time is treated as unknown and shows an empty label instead of a
            // formatted date.
            String feedCreatedTime = (feedCreateTime == 0) ? "" : DateUtils.formatTime(feedCreateTime);
            h1.tvTime.setText(feedCreatedTime);

            // description
            if (TextUtils.isEmpty(bean1.getFeedDesc())) {
                h1.tvDesc.setVisibility(View.GONE);
            } else {
                // LinkSpanBuilder turns the description into a SpannableString. The
                // LinkMovementMethod set next is what makes its spans respond to taps.
                SpannableString s = new LinkSpanBuilder(context, bean1.getFeedDesc()).build();
                h1.tvDesc.setText(s);
                h1.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
                h1.tvDesc.setVisibility(View.VISIBLE);
            }

            // user info
            CommonUtils.bindUserInfo(h1.tvGender2Age, h1.tvUserName, h1.ivAvatar, h1.iv_gold, bean1);

            // picture
            List<PictureBean> photos = bean1.getFeedPhotos();
            if (photos != null && photos.size() > 0) {
                PictureBean bean2 = photos.get(0);
                // The tag holds the URL last loaded into this recycled view, so rebinding the same
                // photo skips the reload. Only the first photo of the list is shown.
                if (h1.ivPicture.getTag() == null || !h1.ivPicture.getTag().equals(bean2.getUrl())) {
                    ImageLoader.loadWithSize(bean2.getIx(), bean2.getIy(), h1.ivPicture, bean2.getUrl());
                    h1.ivPicture.setTag(bean2.getUrl());
                    h1.ivPicture.setVisibility(View.VISIBLE);
                }
            } else {
                h1.ivPicture.setVisibility(View.GONE);
            }
            // like and comment
            h1.ivLike.setSelected(bean1.isLiked());
            int likeCount = bean1.getLikedCnt();
            int commentCount = bean1.getCommentCnt();

            // Examples: 3 gives "3 likes", 1 gives "1 like", and 0 or a negative count gives an
            // empty label.
            if (likeCount > 1) {
                h1.tvLikeCount.setText(likeCount + " likes");
            } else if (likeCount == 1) {
                h1.tvLikeCount.setText("1 like");
            } else {
                h1.tvLikeCount.setText("");
            }

            if (bean1.getLikes() != null && bean1.getLikes().size() > 0) {
                // A new adapter and an 8-column vertical grid are attached on every bind, so the
                // liker grid always reflects the current likes list.
                DetailLikeAdapter adapter = new DetailLikeAdapter(context, bean1.getLikes());
                GridLayoutManager layoutManager = new GridLayoutManager(context, 8, RecyclerView.VERTICAL, false);
                h1.rl_Like.setLayoutManager(layoutManager);
                h1.rl_Like.setAdapter(adapter);
                h1.lnlLikeList.setVisibility(View.VISIBLE);
            } else {
                h1.lnlLikeList.setVisibility(View.GONE);
            }

            h1.liked = bean1.isLiked();
            // Keeps the nested liker grid from taking focus inside the outer list.
            h1.rl_Like.setFocusable(false);
        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder h2 = (CommentViewHolder) holder;
            // Shifted by one because position 0 is the header; for example, position 3 shows
            // comments.get(2).
            MomentCommentBean bean3 = comments.get(position - 1);
            h2.comment = bean3;

            // comment
            if (TextUtils.isEmpty(bean3.getCommentDesc())) {
                h2.tvComment.setText("");
            } else {
                h2.tvComment.setText(bean3.getCommentDesc());
            }
            // user name
            h2.tvName.setText(bean3.getUsername());
            // member
            boolean needGold = CommonUtils.getBoolean(com.galbeto.misstravel.R.bool.app_need_gold_icon);
            // The gold badge needs both the app-wide app_need_gold_icon flag and a member
            // commenter.
            if (needGold && bean3.isMember()) {
                h2.iv_gold.setVisibility(View.VISIBLE);
            } else {
                h2.iv_gold.setVisibility(View.GONE);
            }
            // avatar image
            ImageLoader.loadAvatar(h2.ivAvatar, bean3.getPortraitUrl());
        }
    }

    @Override
    public int getItemCount() {
        if (moments == null) {
            return 0;
        }
        // Side effect: refreshes `comments` from the current moment, which the comment branch of
        // onBindViewHolder reads.
        comments = moments.getComments();
        if (comments != null && comments.size() > 0) {
            // The header plus one row per comment; for example, 4 comments give 5 items. A null or
            // empty list gives just the header.
            return comments.size() + 1;
        }
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Items are identified only by their position.
        return position;
    }

    public class MomentsViewHolder extends BaseViewHolder {
        @BindView
        private TextView tvUserName, tvTime, tvDesc, tvLikeCount, tvGender2Age, tvIndex;
        @BindView
        private SimpleDraweeView ivAvatar, ivPicture;
        @BindView
        private ImageView ivLike, iv_gold;
        @BindView
        private ImageView ivComment;
        @BindView
        private RecyclerView rl_Like;
        @BindView
        private LinearLayout lnlLikeList;

        public String feedId;
        public boolean liked;
        public MomentsBean moment;

        public MomentsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The ids name the bound views whose clicks are routed here. A click is dropped when
         * CommonUtils.isFastClick reports true.
         */
        @OnClickEvent(ids = {"ivLike", "ivComment", "tvLikeCount", "ivAvatar", "tvUserName", "ivPicture"})
        public void onClickEvent(View view) {
            if (CommonUtils.isFastClick()) {
                return;
            }
            int res = view.getId();
            if (res == R.id.ivLike) {
                if (listener != null) {
                    // Passes the liked state captured at bind time, not a freshly read value.
                    listener.onLikeClick(feedId, liked);
                }
            } else if (res == R.id.ivComment) {
                if (listener != null) {
                    listener.onCommentClick(moment);
                }
            } else if (res == R.id.tvLikeCount) {
                if (listener != null) {
                    listener.onLikeCountClick(feedId);
                }
            } else if (res == R.id.ivAvatar || res == R.id.tvUserName) {
                // Avatar and user name both open the moment author's profile.
                if (moment != null) {
                    AccountManager.getInstance().openUserProfile(context, moment.getUserId(), moment.getUsername());
                }
            } else if (res == R.id.ivPicture) {
                if (listener != null) {
                    listener.onPictureClick(moment.getFeedPhotos(), moment.getUserId(), feedId);
                }
            }
        }
    }

    public class CommentViewHolder extends BaseViewHolder {
        public static final int defaultValue = 0x0;
        @BindView
        private TextView tvName, tvComment;
        @BindView
        private ImageButton ib_comment_more;
        @BindView
        private SimpleDraweeView ivAvatar;
        @BindView
        private ImageView iv_gold;

        // data
        public MomentCommentBean comment;

        public CommentViewHolder(View itemView) {
            super(itemView);
        }

        @OnClickEvent(ids = {"ivAvatar", "tvName", "ib_comment_more"})
        public void onClickEvent(View view) {
            if (CommonUtils.isFastClick()) {
                return;
            }
            int res = view.getId();
            if (res == R.id.ivAvatar || res == R.id.tvName) {
                if (comment != null) {
                    AccountManager.getInstance().openUserProfile(context, comment.getUserId(), comment.getUsername());
                }
            } else if (res == R.id.ib_comment_more) {
                ArrayList<String> labels = new ArrayList<>();
                // The menu depends on ownership: a comment by the logged-in user gets only a
                // delete entry, while anyone else's comment gets report user, block user and
                // report comment.
                if (comment.getUserId().equals(App.getUser().getUserId())) {
                    labels.add(CommonUtils.getString(R.string.label_delete));
                } else {
                    labels.add(CommonUtils.getString(R.string.label_report_user));
                    labels.add(CommonUtils.getString(R.string.label_block_user));
                    labels.add(CommonUtils.getString(R.string.label_report_comment));
                }
                // CommentMenuListener receives this holder and the same label list the dialog
                // shows.
                new FunctionDialog(context, labels, new CommentMenuListener(this, labels)).show();
            }
        }
    }
}
