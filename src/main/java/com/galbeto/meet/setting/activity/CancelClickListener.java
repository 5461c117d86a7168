/*
 * No-op click listener, given as the Cancel button of the feedback discard dialog.
 */
package com.galbeto.meet.setting.activity;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
