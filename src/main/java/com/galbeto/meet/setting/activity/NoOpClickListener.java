/*
 * Click listener whose onClick does nothing, for buttons that need a listener but no action.
 */
package com.galbeto.meet.setting.activity;

import android.view.View;

public final class NoOpClickListener
        implements View.OnClickListener
{
    @Override
    public final void onClick(View view)
    {
    }
}
