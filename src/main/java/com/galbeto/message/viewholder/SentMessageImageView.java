package com.galbeto.message.viewholder;

import android.widget.TextView;

import com.galbeto.tinder.annotation.BindView;
import com.facebook.drawee.view.SimpleDraweeView;

import holder.BaseViewHolder;

public class SentMessageImageView extends BaseViewHolder {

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

    protected SentMessageImageView() {
        // Passes a null item view to the base holder; only subclasses or this package can call it.
        super(null);
    }
}
