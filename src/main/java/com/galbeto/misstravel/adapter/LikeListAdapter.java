/*
 * Lists users who liked something, binding name, gender-and-age, avatar and gold icon from each
 * UserBean through CommonUtils.bindUserInfo. Each holder keeps the UserBean from its latest bind,
 * and a tap on the row root ll_like_item opens that user's profile through AccountManager. Taps
 * that CommonUtils.isFastClick reports as too quick are ignored.
 */
package com.galbeto.misstravel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.misstravel.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.UserBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import e3.AccountManager;
import l3.PreferenceHelper;
import n3.BaseViewHolder;
import q3.CommonUtils;

public final class LikeListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<UserBean> users;

    public LikeListAdapter(Context context, List<UserBean> count) {
        this.context = context;
        users = count;
        new PreferenceHelper(this.context);
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both yield zero rows.
        if (users != null && users.size() > 0) {
            return users.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Full width and content height (-1 is MATCH_PARENT, -2 is WRAP_CONTENT), applied by hand
        // because the row is inflated without a parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        View view = View.inflate(context, R.layout.item_like_list, null);
        view.setLayoutParams(params);
        MomentsViewHolder momentsViewHolder = new MomentsViewHolder(view);
        return momentsViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The type check skips any holder not created by this adapter.
        if (viewHolder instanceof MomentsViewHolder) {
            MomentsViewHolder holder = (MomentsViewHolder) viewHolder;
            UserBean user = users.get(position);
            holder.user = user;
            CommonUtils.bindUserInfo(holder.tvGender2Age, holder.tvUserName, holder.ivAvatar, holder.iv_gold, user);
        }
    }

    /**
     * The position doubles as the id, so ids shift when rows are inserted or removed.
     */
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

        public UserBean user;

        public MomentsViewHolder(View itemView) {
            super(itemView);
        }

        @OnClickEvent(ids = {"ll_like_item"})
        public void onClickEvent(View v) {
            if (CommonUtils.isFastClick()) {
                return;
            }
            int id = v.getId();
            // user is null until the holder is first bound, so taps before that do nothing.
            if (id == R.id.ll_like_item && user != null) {
                AccountManager.getInstance().openUserProfile(context, user.getUserId(), user.getUsername());
            }
        }

    }
}
