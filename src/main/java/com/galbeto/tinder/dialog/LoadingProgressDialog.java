/*
 * Declares a plain dialog with a progress bar and a percent label marked for binding; its
 * protected constructor only passes the context to Dialog, so nothing is inflated or bound here.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galbeto.tinder.annotation.BindView;

public class LoadingProgressDialog extends Dialog {
    @BindView
    private ProgressBar progress_bar_healthy;
    @BindView
    private TextView tv_percent;

    protected LoadingProgressDialog(Context context) {
        super(context);
    }
}
