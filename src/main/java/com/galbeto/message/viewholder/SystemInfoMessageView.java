/*
 * Holds the views of one system message row: an icon, the time and the text, all marked @BindView.
 * The constructor only passes the row view to BaseViewHolder.
 */
package com.galbeto.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.galbeto.tinder.annotation.BindView;
import com.facebook.drawee.view.SimpleDraweeView;

import base.BaseViewHolder;

public class SystemInfoMessageView extends BaseViewHolder {

    // 系统消息图标
    @BindView
    public SimpleDraweeView ivAvatar;
    // 消息显示时间
    @BindView
    public TextView tvSendTime;
    // 消息内容
    @BindView
    public TextView tvContent;

    public SystemInfoMessageView(View itemView) {
        super(itemView);
    }
}
