/*
 * Shows a list of users, each row with name, gender-and-age text, avatar and gold icon filled in
 * by CommonUtils.bindUserInfo from the UserBean at that position. Each holder keeps the UserBean
 * it was last bound to, so its click handler acts on the row that was actually tapped. Tapping the
 * row opens that user's profile through AccountManager. Tapping tv_block, when listener is set,
 * shows the block-member screen's loading state, stores a ChatManager.setBlocked request on that
 * screen and enqueues it with a BlockMemberCallback for the user id.
 */
package com.galbeto.meet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.meet.R;
import com.galbeto.meet.setting.activity.BlockMemberActivity.BlockMemberListener;
import com.galbeto.meet.setting.activity.BlockMemberCallback;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.UserBean;
import com.facebook.drawee.view.SimpleDraweeView;

import e3.AccountManager;
import h3.ChatManager;

import java.util.List;

import n3.BaseViewHolder;

import q3.CommonUtils;

public final class BlockListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<UserBean> users;
    public BlockActionListener listener;

    /**
     * Keeps the given list reference as is; the adapter builds no copy of its own.
     */
    public BlockListAdapter(Context context, List<UserBean> count) {
        this.context = context;
        users = count;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so the view shows nothing rather than
        // failing.
        if (users != null && users.size() > 0) {
            return users.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height taken from
        // the content; they are set by hand because the row is inflated with no parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        View view = View.inflate(context, R.layout.item_block_list, null);
        view.setLayoutParams(params);
        BlockViewHolder blockViewHolder = new BlockViewHolder(view);
        return blockViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof BlockViewHolder) {
            BlockViewHolder holder = (BlockViewHolder) viewHolder;
            UserBean user = users.get(position);
            holder.user = user;
            CommonUtils.bindUserInfo(holder.tvGender2Age, holder.tvUserName, holder.ivAvatar, holder.iv_gold, user);
        }
    }

    /**
     * The id is just the position, so it does not stay with a user when the list changes order.
     */
    public final long getItemId(int position) {
        return (long) position;
    }

    public interface BlockActionListener {

    }

    public class BlockViewHolder extends BaseViewHolder {
        @BindView
        private TextView tvUserName;
        @BindView
        private SimpleDraweeView ivAvatar;
        @BindView
        private TextView tvGender2Age;
        @BindView
        private ImageView iv_gold;
        @BindView
        private TextView tv_block;

        public UserBean user;

        public BlockViewHolder(View itemView) {
            super(itemView);

        }


        @OnClickEvent(ids = {"ll_block_item", "tv_block"})
        public void onClickEvent(View v) {
            if (CommonUtils.isFastClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.ll_block_item && user != null) {
                AccountManager.getInstance().openUserProfile(context, user.getUserId(), user.getUsername());
            } else if (id == R.id.tv_block) {
                if (listener != null) {
                    // The listener belongs to the block-member screen; the request runs through that screen
                    BlockMemberListener blockListener = (BlockMemberListener) listener;
                    String userId = user.getUserId();
                    // The request is sent only when the user id is non-empty; otherwise the tap
                    // does nothing and no loading state is shown.
                    if (!TextUtils.isEmpty(user.getUserId())) {
                        blockListener.this$0.showLoading();
                        // The request is stored on the screen before it is enqueued, and the
                        // callback gets both the listener and the user id so it can act on the
                        // result for this row; the flag passed to setBlocked is false.
                        blockListener.this$0.blockRequest = ChatManager.setBlocked(userId, false);
                        blockListener.this$0.blockRequest.enqueue(new BlockMemberCallback(blockListener, userId));
                    }
                }
            }
        }

    }
}
