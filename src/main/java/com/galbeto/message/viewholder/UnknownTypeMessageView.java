/*
 * Holds the views of a message row whose type is not recognized: the avatar, the time, the text
 * and a view-profile button, all marked @BindView. The constructor only passes the row view to
 * BaseViewHolder.
 */
package com.galbeto.message.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galbeto.tinder.annotation.BindView;
import com.facebook.drawee.view.SimpleDraweeView;

import base.BaseViewHolder;

public class UnknownTypeMessageView extends BaseViewHolder {

    // 头像
    @BindView
    public SimpleDraweeView ivAvatar;
    // 消息显示时间
    @BindView
    public TextView tvSendTime;
    // 消息内容
    @BindView
    public TextView tvContent;
    // 查看用户
    @BindView
    public Button btnViewProfile;

    public UnknownTypeMessageView(View itemView) {
        super(itemView);
    }
}
