package chat;

import android.view.View;

import com.galbeto.message.activity.ChatActivity;

import org.greenrobot.eventbus.EventBus;

import app.network.ApiCallback;
import app.network.ApiClient;
import event.DeleteUserEvent;

/**
 * The "Delete" button of the chat's delete confirmation: deletes the conversation on the server,
 * then the conversation list drops it and the chat screen closes.
 */
public class DeleteConfirmListener implements View.OnClickListener {
    private final ChatActivity activity;
    private final String userId;

    public DeleteConfirmListener(ChatActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        activity.showProgress();
        activity.pendingCall = ApiClient.deleteContact(userId);
        activity.pendingCall.enqueue(new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                EventBus.getDefault().post(new DeleteUserEvent(userId));
                activity.finish();
            }

            @Override
            public void onComplete() {
                activity.dismissProgress();
            }
        });
    }
}
