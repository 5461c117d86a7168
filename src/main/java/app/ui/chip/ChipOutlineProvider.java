/*
 * Outline provider for a Chip that copies the outline from the chip's field l when it is set.
 */
package app.ui.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider
{

    @Override
    @TargetApi(21)
    public void getOutline(View view, Outline outline)
    {
        com.google.android.material.chip.a chipDrawable = this.chip.l;
        if (chipDrawable != null)
        {
            chipDrawable.getOutline(outline);
            return;
        }
        // Without l, the outline's shape is left untouched and its alpha is set to zero, so the
        // view casts no visible shadow from it.
        outline.setAlpha(0.0F);
    }

    public ChipOutlineProvider(Chip chip)
    {
        this.chip = chip;
    }

    public final Chip chip;
}
