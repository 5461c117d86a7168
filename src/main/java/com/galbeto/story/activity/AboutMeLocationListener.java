/*
 * Holds the AboutMeActivity as a LocationChooseDialog.LocationCallback; the class body adds
 * nothing beyond storing that reference.
 */
package com.galbeto.story.activity;

import com.galbeto.tinder.dialog.LocationChooseDialog;

public final class AboutMeLocationListener implements LocationChooseDialog.LocationCallback {
    public final AboutMeActivity activity;

    public AboutMeLocationListener(AboutMeActivity activity) {
        this.activity = activity;
    }
}
