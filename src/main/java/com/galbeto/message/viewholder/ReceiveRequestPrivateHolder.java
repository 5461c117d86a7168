/*
 * Holds the views of one received private-photo request: the requester's avatar, the time, the
 * text and a label for viewing the photo, all marked @BindView. VIEW_TYPE is 0 and the constructor
 * only passes the row view on.
 */
package com.galbeto.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.galbeto.tinder.annotation.BindView;
import com.facebook.drawee.view.SimpleDraweeView;

import base.BaseViewHolder;

public class ReceiveRequestPrivateHolder extends BaseViewHolder {

    public final static int VIEW_TYPE = 0;

    // 发私照的对方头像
    @BindView
    public SimpleDraweeView ivAvatar;
    // 消息显示时间
    @BindView
    public TextView tvSendTime;
    // 消息内容
    @BindView
    public TextView tvContent;
    // 查看私照
    @BindView
    public TextView tvCheckIt;

    public ReceiveRequestPrivateHolder(View itemView) {
        super(itemView);
    }
}
