package chat;

import com.galbeto.message.activity.ChatActivity;
import com.galbeto.message.bean.MessageChatListBean;

import app.network.ApiCallback;

/**
 * One page of chat history. Pages come newest first, each one older than the last, so they are
 * added at the end of the newest-first list. The first page also acknowledges the newest message.
 */
public class ChatHistoryCallback extends ApiCallback<MessageChatListBean> {
    private final ChatActivity activity;

    public ChatHistoryCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MessageChatListBean data) {
        if (activity.pageIndex == 1) {
            activity.chatMessages.clear();
        }
        if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
            activity.chatMessages.addAll(data.getRecords());
            activity.pageIndex++;
        }
        if (activity.messageAdapter != null) {
            activity.messageAdapter.notifyDataSetChanged();
        }
        if (activity.firstLoad) {
            activity.firstLoad = false;
            activity.sendReadReceipt();
        }
    }

    @Override
    public void onComplete() {
        activity.mRecyclerView.finishRefresh();
    }
}
