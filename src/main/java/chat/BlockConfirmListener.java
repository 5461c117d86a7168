package chat;

import android.view.View;

import com.galbeto.message.activity.ChatActivity;

/**
 * The "Block" button of the chat's block confirmation: blocks the partner.
 */
public class BlockConfirmListener implements View.OnClickListener {
    private final ChatActivity activity;

    public BlockConfirmListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendBlock(activity.user.getUserId());
    }
}
