/*
 * Holds the views of one sent text message: the avatar, the text, a label for whether the other
 * side has read it, and the send time, all marked @BindView. The constructor only passes the row
 * view on.
 */
package com.galbeto.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.galbeto.tinder.annotation.BindView;
import com.facebook.drawee.view.SimpleDraweeView;

import base.BaseViewHolder;

public class SentMessageTextView extends BaseViewHolder {

    // 头像
    @BindView
    public SimpleDraweeView ivAvatar;
    // 消息内容
    @BindView
    public TextView tvContent;
    // 是否对方已阅
    @BindView
    public TextView tvReceived;
    // 发送时间
    @BindView
    public TextView tvSendTime;

    public SentMessageTextView(View itemView) {
        super(itemView);
    }
}
