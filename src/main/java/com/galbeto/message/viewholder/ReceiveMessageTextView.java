/*
 * Holds the views of one received text message: the sender's avatar, the text and the send time,
 * all marked @BindView. VIEW_TYPE is 0 and the constructor only passes the row view on.
 */
package com.galbeto.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.galbeto.tinder.annotation.BindView;
import com.facebook.drawee.view.SimpleDraweeView;

import base.BaseViewHolder;

public class ReceiveMessageTextView extends BaseViewHolder {

    public final static int VIEW_TYPE = 0;

    // 头像
    @BindView
    public SimpleDraweeView ivAvatar;
    // 消息内容
    @BindView
    public TextView tvContent;
    // 发送时间
    @BindView
    public TextView tvSendTime;

    public ReceiveMessageTextView(View itemView) {
        super(itemView);
    }
}
