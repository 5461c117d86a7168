/*
 * Click handler that shows a chat message's picture in a GalleryDialog and also gives the dialog
 * the message id, the sender id and showMore set to true.
 */
package app.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galbeto.message.bean.MessageChatBean;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.dialog.GalleryDialog;

import java.util.ArrayList;

public final class MessageImageClickListener implements View.OnClickListener {
    public final MessageChatBean message;
    public final Context context;

    public MessageImageClickListener(MessageChatBean messageChatBean, Context context) {
        this.message = messageChatBean;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        MessageChatBean messageChatBean = this.message;
        // A null or empty URL turns the click into a no-op.
        if(!TextUtils.isEmpty(messageChatBean.getUrl())) {
            // The list always holds exactly one PictureBean built from the message URL, shown from
            // index 0.
            ArrayList photos = new ArrayList();
            PictureBean pictureBean = new PictureBean();
            pictureBean.setUrl(messageChatBean.getUrl());
            photos.add(pictureBean);
            GalleryDialog galleryDialog = new GalleryDialog(this.context);
            galleryDialog.updatePhotos(0, photos);
            // These fields are assigned after updatePhotos and before show().
            galleryDialog.messageId = messageChatBean.getMessageId();
            galleryDialog.showMore = true;
            galleryDialog.extraUserId = messageChatBean.getFromUid();
            galleryDialog.show();
        }
    }
}
