/*
 * Holds the views of one match row in a message list: both users' avatars and the row time, all
 * marked @BindView. VIEW_TYPE is 0 and the constructor only passes the row view on.
 */
package com.galbeto.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.galbeto.tinder.annotation.BindView;
import com.facebook.drawee.view.SimpleDraweeView;

import base.BaseViewHolder;

public class MatchMessageTextView extends BaseViewHolder {

    public final static int VIEW_TYPE = 0;

    // 我的头像
    @BindView
    public SimpleDraweeView iv_my_header;
    // 对方头像
    @BindView
    public SimpleDraweeView iv_user_header;
    // item 的时间
    @BindView
    public TextView tvSendTime;

    public MatchMessageTextView(View itemView) {
        super(itemView);
    }
}
