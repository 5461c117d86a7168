package com.galbeto.tinder.ext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that runs [block], hands a failure to [onError] (printed when there is none)
 * instead of crashing its scope, and runs [onFinally] at the end. Cancellation passes through.
 */
fun SuperLaunchCoroutine(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)?,
    onFinally: (() -> Unit)?
): suspend CoroutineScope.() -> Unit = {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError?.invoke(e) ?: e.printStackTrace()
    } finally {
        onFinally?.invoke()
    }
}
