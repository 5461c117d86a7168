package com.galbeto.tinder.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * A coroutine body that runs [action] every [periodSeconds] seconds while its scope is active.
 * (Its only caller, MainParentActivity, builds it without launching it, as written.)
 */
fun TimerStartCoroutine(periodSeconds: Int, action: Runnable): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        action.run()
        delay(periodSeconds * 1000L)
    }
}
