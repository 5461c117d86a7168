/*
 * Holds the views of one feedback row in a message list: icon, feedback text, a details link, send
 * time and message text, all marked @BindView. The constructor only passes the row view to
 * BaseViewHolder.
 */
package com.galbeto.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.galbeto.tinder.annotation.BindView;
import com.facebook.drawee.view.SimpleDraweeView;

import base.BaseViewHolder;

public class FeedbackMessageView extends BaseViewHolder {

    // 反馈图标
    @BindView
    private SimpleDraweeView ivAvatar;
    // 反馈内容
    @BindView
    public TextView tvFeedbackContent;
    // 跳转详情页
    @BindView
    public TextView tvDetails;
    // 发送时间
    @BindView
    public TextView tvSendTime;
    // 消息内容
    @BindView
    public TextView tvContent;

    public FeedbackMessageView(View itemView) {
        super(itemView);
    }
}
