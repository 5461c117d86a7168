package com.galbeto.tinder.view;

import android.widget.CompoundButton;

/**
 * Bound to one BeautySwitch. Its callback changes nothing on the switch.
 */
public final class BeautySwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final BeautySwitch beautySwitch;

    public BeautySwitchListener(BeautySwitch beautySwitch) {
        this.beautySwitch = beautySwitch;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The new checked state is not acted on here
    }
}
