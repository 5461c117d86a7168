package app.event

import app.callback.ValueListener

/**
 * Contract only; the thread and timing of listener calls are up to implementers.
 */
interface MultiWindowModeProvider {
    /**
     * @param listener Provides the (new) MultiWindow mode.
     */
    fun addOnMultiWindowModeChangedListener(listener: ValueListener<MultiWindowModeInfo>)

    fun removeOnMultiWindowModeChangedListener(listener: ValueListener<MultiWindowModeInfo>)
}
