/*
 * Checked-change listener for a material Chip that first notifies through the chip's field q, when
 * set, and then the chip's own listener p. From q it takes field a, calls a(chip) when checked or
 * e(chip, e) when unchecked, and calls d() only when that call returns true. Afterward, p receives
 * the same button and checked state.
 */
package app.ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.g_2;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        Chip chip = this.chip;
        g_2.a<Chip> internalListener = chip.q;
        if (internalListener != null)
        {
            com.google.android.material.internal.b_2 group = ((com.google.android.material.internal.a) (Object) internalListener).a;
            boolean isChanged;
            if (isChecked)
            {
                isChanged = group.a(chip);
            }
            else
            {
                isChanged = group.e(chip, group.e);
            }
            if (isChanged)
            {
                group.d();
            }
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.p;
        if (onCheckedChangeListener != null)
        {
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    public ChipCheckedListener(Chip chip)
    {
        this.chip = chip;
    }

    public final Chip chip;
}
