/*
 * Turns uploaded pictures into outgoing chat messages, one IMAGE message per picture. Each message
 * goes from the signed-in user to the chat partner through IMessageService. onStart and onError
 * both only hide the progress indicator, and a null list sends nothing.
 */
package chat;

import android.text.TextUtils;

import com.galbeto.message.activity.ChatActivity;
import com.galbeto.message.bean.SendMessageBean;
import com.galbeto.message.service.IMessageService;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.PictureBean;

import java.util.List;

import app.media.BitmapListLoader;
import constant.MessageEventType;
import constant.MessageType;

/**
 * The picked pictures are uploaded; each uploaded one is sent to the partner as an IMAGE message
 * with its url and attachId. (BitmapListLoader calls onStart on failure and onError at the end.)
 */
public class ImageSendCallback implements BitmapListLoader.PictureLoadCallback {
    private final ChatActivity activity;

    public ImageSendCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(List<PictureBean> pictures) {
        if (pictures == null) return;
        // Each picture is sent separately in list order; an empty list sends nothing.
        for (PictureBean picture : pictures) {
            SendMessageBean sendMessageBean = new SendMessageBean();
            sendMessageBean.setType(MessageEventType.SEND.value);
            sendMessageBean.setMessageType(MessageType.IMAGE.value);
            sendMessageBean.setUrl(picture.getUrl());
            // A picture without an attachId is still sent, carrying only its url.
            if (picture.getAttachId() != null) {
                sendMessageBean.setAttachId(String.valueOf(picture.getAttachId()));
            }
            sendMessageBean.setFromUid(App.getUser().getUserId());
            sendMessageBean.setToUid(activity.user.getUserId());
            // The room id is set only when the chat has a non-empty one; otherwise the field is
            // left unset.
            if (!TextUtils.isEmpty(activity.chatRoomId)) {
                sendMessageBean.setRoomId(activity.chatRoomId);
            }
            IMessageService.getInstance().sendMessage(sendMessageBean, activity.user);
        }
    }

    @Override
    public void onError() {
        activity.dismissProgress();
    }
}
