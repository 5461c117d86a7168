/*
 * Wraps the platform's callback-based measurement manager in suspend functions, so callers can
 * await its status and the registration of sources and triggers. Each call suspends a cancellable
 * coroutine and gives the platform a receiver built around that coroutine's continuation. The
 * executor passed is Runnable::run, so the callback runs on whichever thread the platform uses to
 * deliver it.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.outcome.ContinuationReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementProvider {
    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(uri: Uri, event: InputEvent)

    abstract suspend fun registerTrigger(uri: Uri)

    @SuppressLint(
        "NewApi",
        "ClassVerificationFailure"
    )
    class MeasurementManagerProvider(context: Context) :
        MeasurementProvider() {
        // Looked up once from the given context at construction and used by every call; no SDK
        // level check is made here.
        private val manager: MeasurementManager =
            context.getSystemService(
                MeasurementManager::class.java
            )

        // Resolves to the integer status that the receiver hands to the continuation.
        override suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { continuation ->
            manager.getMeasurementApiStatus(
                Runnable::run,
                ContinuationReceiver(continuation)
            )
        }

        override suspend fun registerSource(uri: Uri, event: InputEvent) {
            // Typed as Any because only resumption matters here; whatever value the receiver
            // delivers is discarded.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(
                    uri, event,
                    Runnable::run,
                    ContinuationReceiver(continuation)
                )
            }
        }

        override suspend fun registerTrigger(uri: Uri) {
            // Like registerSource, this only waits for completion and drops the delivered value.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(
                    uri,
                    Runnable::run,
                    ContinuationReceiver(continuation)
                )
            }
        }

        suspend fun registerWebSource(request: WebSourceRequest): Unit = suspendCancellableCoroutine {
            com.google.android.material.search.a.c()
            throw NullPointerException()
        }

        suspend fun registerWebTrigger(request: WebTriggerRequest): Unit = suspendCancellableCoroutine {
            com.google.android.material.search.a.h()
            throw NullPointerException()
        }

        suspend fun deleteRegistrations(request: RegistrationDeletionRequest): Unit = suspendCancellableCoroutine {
            com.google.android.material.search.a.i()
            throw NullPointerException()
        }
    }
}
