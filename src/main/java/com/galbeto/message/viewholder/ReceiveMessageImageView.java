/*
 * Holds the views of one received image message: the sender's avatar, the image, a read label and
 * the send time, all marked @BindView. The constructor only passes the row view to BaseViewHolder.
 */
package com.galbeto.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.galbeto.tinder.annotation.BindView;
import com.facebook.drawee.view.SimpleDraweeView;

import base.BaseViewHolder;

public class ReceiveMessageImageView extends BaseViewHolder {

    // 头像
    @BindView
    public SimpleDraweeView ivAvatar;
    // 图片
    @BindView
    public SimpleDraweeView ivImage;
    // 已阅
    @BindView
    public TextView tvReceived;
    // 发送时间
    @BindView
    public TextView tvSendTime;

    public ReceiveMessageImageView(View itemView) {
        super(itemView);
    }
}
