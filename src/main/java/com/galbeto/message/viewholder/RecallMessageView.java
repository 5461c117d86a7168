/*
 * Holds the views of one recalled-message row: send time and text. It also keeps the user from
 * App.getUser(), read once when the holder is constructed.
 */
package com.galbeto.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import base.BaseViewHolder;

public class RecallMessageView extends BaseViewHolder {

    public final UserBean currentUser = App.getUser();

    // 消息发送时间
    @BindView
    public TextView tvSendTime;
    // 消息内容
    @BindView
    public TextView tvContent;

    public RecallMessageView(View itemView) {
        super(itemView);
    }
}
