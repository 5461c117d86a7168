package com.galbeto.meet.main.activity;

import android.content.Intent;
import android.os.Bundle;

import app.menu.ActionType;
import notice.NoticeType;

/**
 * Merged Runnable: the captured objects are cast per kind.
 * Kind 2: MainActivity (a) was opened from a push notification (b = its Intent, extra
 * fcm_bundle_extra with fcm_type). A chat message (NoticeType.Message, type 4) opens the Message
 * tab; other types leave the current tab.
 */
public final class PushTabRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public PushTabRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                MainActivity activity = (MainActivity) a;
                Bundle bundle = ((Intent) b).getBundleExtra("fcm_bundle_extra");
                if (bundle != null && bundle.getInt("fcm_type") == NoticeType.Message.noticeType && activity.bottomMenuPop != null) {
                    activity.bottomMenuPop.selectedAction = ActionType.MESSAGE;
                    activity.bottomMenuPop.setItemFocus(ActionType.MESSAGE);
                }
                return;
            }
            default:
        }
    }
}
