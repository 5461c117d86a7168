package com.galbeto.meet.register.fragment;

/**
 * Merged Runnable: the captured object {@code target} is cast per kind.
 * Kind 7: the GPS-disabled dialog of register page two was cancelled, so the region is chosen by
 * hand (target = RegisterFragmentPageTwo).
 */
public final class RegionChooserRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RegionChooserRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                RegisterFragmentPageTwo.openRegionChooser((RegisterFragmentPageTwo) target);
                return;
            default:
        }
    }
}
