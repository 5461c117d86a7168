/*
 * Click listener whose onClick does nothing at all.
 */
package com.galbeto.story.activity;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
