/*
 * Receives the free-gold reward reply for the delete-account screen. On success it hides the
 * progress and shows a success dialog built from the reward bean, and onComplete hides the
 * progress as well.
 */
package com.galbeto.meet.setting.activity;

import com.galbeto.tinder.bean.FreeGoldBean;
import com.galbeto.tinder.dialog.GetFreeGoldSuccessDialog;

import app.network.ApiCallback;

public final class DeleteAccountRewardCallback extends ApiCallback<FreeGoldBean> {
    public final DeleteAccountActivity activity;

    public DeleteAccountRewardCallback(DeleteAccountActivity deleteAccountActivity) {
        this.activity = deleteAccountActivity;
    }

    @Override
    public final void onError()
    {
    }

    @Override
    public final void onSuccess(FreeGoldBean reward)
    {
        activity.dismissProgress();
        // The dialog's click listener is created with this callback as its owner and mode 0.
        GetFreeGoldSuccessDialog getFreeGoldSuccessDialog = new GetFreeGoldSuccessDialog(activity, reward, new ActionClickListener(this, 0));
        getFreeGoldSuccessDialog.show();
    }

    @Override
    public final void onComplete()
    {
        activity.dismissProgress();
    }
}
