/*
 * A Runnable that does nothing, used where a callback is required but no action is wanted, such as
 * the GPS dialog.
 */
package com.galbeto.tinder.activity;

public final class EmptyRunnable implements Runnable {
    public EmptyRunnable() {
    }

    @Override
    public final void run() {
    }
}
