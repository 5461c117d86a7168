/*
 * Runnable that, when run, stores value into holder.current of a LifecycleHelper.Callbacks, so the
 * assignment happens on whichever thread executes it.
 */
package app.event;

public final class SetFieldRunnable implements Runnable
{
    public final LifecycleHelper.Callbacks holder;
    public final Object value;

    public SetFieldRunnable(LifecycleHelper.Callbacks holder, Object value)
    {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void run()
    {
        this.holder.current = this.value;
    }
}
