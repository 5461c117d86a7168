/*
 * Decides what a delete-account tap does, based on the mode fixed at construction. Mode 0 deletes
 * at once for members, and also for non-members when the gift-on-delete flag is off. Otherwise,
 * mode 0 first shows a free-gold offer dialog. Any other mode deletes without asking.
 */
package com.galbeto.meet.setting.activity;

import android.view.View;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.dialog.GetFreeGoldDialog;
import com.galbeto.tinder.manager.UserExtendHolder;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int mode;
    public final DeleteAccountActivity activity;

    public DeleteAccountClickListener(DeleteAccountActivity deleteAccountActivity, int nbr) {
        this.mode = nbr;
        this.activity = deleteAccountActivity;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        DeleteAccountActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int n = DeleteAccountActivity.INITIAL_VALUE;
                if (App.getUser().isMember()) {
                    activity.deleteAccount();
                } else if (UserExtendHolder.userExtend.isGiftMembershipByDelete()) {
                    // The dialog's first listener is built in mode 1, which falls to the default
                    // branch, so when it fires it deletes the account directly instead of
                    // reopening the offer.
                    GetFreeGoldDialog getFreeGoldDialog = new GetFreeGoldDialog(activity.context, new DeleteAccountClickListener(activity, 1), new ActivityClickListener(activity, 0));
                    getFreeGoldDialog.show();
                } else {
                    activity.deleteAccount();
                }
                return;
            }
            default: {
                int n = DeleteAccountActivity.INITIAL_VALUE;
                activity.deleteAccount();
            }
        }
    }
}
