package com.galbeto.meet.setting.activity;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v)
    {
        // no-op
    }
}
