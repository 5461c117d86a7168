/*
 * Runnable that removes a LifecycleHelper.Callbacks from the Application's activity lifecycle
 * callbacks when run. This lets the unregistration be deferred to whichever thread or queue
 * executes it.
 */
package app.event;

import android.app.Application;

public final class UnregisterCallbacksRunnable implements Runnable
{
    public final Application application;
    public final LifecycleHelper.Callbacks callbacks;

    public UnregisterCallbacksRunnable(Application application, LifecycleHelper.Callbacks callbacks)
    {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run()
    {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
