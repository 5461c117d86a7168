package com.galbeto.message.fragment;

import android.view.View;

import com.galbeto.tinder.dialog.CustomAlertDialog;

public final class DismissDialogListener implements View.OnClickListener {
    private final CustomAlertDialog dialog;

    public DismissDialogListener(CustomAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
