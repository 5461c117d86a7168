package contact;

import com.galbeto.message.bean.MessageContactBean;

/**
 * The screen that shows the conversation list: a row tap opens the chat, a long press asks to
 * delete the conversation.
 */
public interface ContactListView {
    void openChat(MessageContactBean bean);

    void showDeleteDialog(String userId);

    default void onContactClick(MessageContactBean bean) {
        openChat(bean);
    }

    default void onContactLongClick(String userId) {
        showDeleteDialog(userId);
    }
}
