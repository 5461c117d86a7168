/*
 * After the server confirms the block, flags the partner's cached connection as blocked, posts a
 * BlockUserEvent with the partner's id and true, and finishes the chat; onComplete hides the
 * progress indicator.
 */
package chat;

import com.galbeto.message.activity.ChatActivity;

import org.greenrobot.eventbus.EventBus;

import app.network.ApiCallback;
import event.BlockUserEvent;

/**
 * The partner is blocked: the conversation list drops the chat and the chat screen closes.
 */
public class BlockUserCallback extends ApiCallback<Void> {
    private final ChatActivity activity;

    public BlockUserCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void data) {
        // A user without a connection skips the flag, but the event and finish still happen.
        if (activity.user.getConnection() != null) {
            activity.user.getConnection().setBlocked(true);
        }
        EventBus.getDefault().post(new BlockUserEvent(activity.user.getUserId(), true));
        activity.finish();
    }

    @Override
    public void onComplete() {
        activity.dismissProgress();
    }
}
