package com.galbeto.misstravel.adapter;

import android.view.View;

/**
 * Holds an action type fixed at construction, which the click handler never reads.
 */
public final class PhotoActionClickListener implements android.view.View.OnClickListener {
    private final int actionType;

    public PhotoActionClickListener(int i) {
        this.actionType = i;
    }

    @Override
    public final void onClick(android.view.View v) {
        // none of the action types does any work on click
    }
}
