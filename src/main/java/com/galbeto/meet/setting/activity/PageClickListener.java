/*
 * Click handler whose branch is fixed by the mode passed at construction. The values 0, 1, 2 and
 * any other value each take a separate case, which reads a static constant from an activity class
 * into a local.
 */
package com.galbeto.meet.setting.activity;

import android.view.View;

import com.galbeto.misstravel.activity.DetailActivity;
import com.galbeto.story.activity.StoryActivity;

public final class PageClickListener implements View.OnClickListener {
    public final int mode;

    public PageClickListener(int nbr) {
        this.mode = nbr;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                int n = DeleteAccountActivity.INITIAL_VALUE;
                break;
            }
            case 1: {
                int n = DetailActivity.INITIAL_INDEX;
                break;
            }
            case 2: {
                int n = DetailActivity.INITIAL_INDEX;
                break;
            }
            default: {
                int n = StoryActivity.DEFAULT_INDEX;
            }
        }
    }
}
