/*
 * Adapts OutcomeReceiver callbacks so they resume a coroutine Continuation. The class extends
 * AtomicBoolean and uses it as a delivered flag. The first of onResult or onError to arrive
 * resumes the continuation, and any later callback is dropped.
 */
package app.bundle

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationOutcomeReceiver<R, E : Throwable>(
    val continuation: Continuation<R>
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    /**
     * Called when the desired operation completes successfully.
     */
    override fun onResult(result: R) {
        // compareAndSet flips false to true atomically. If callbacks race, only one caller wins
        // and resumes, which keeps the continuation from being resumed twice.
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    /**
     * Called when the desired operation cannot be completed.
     */
    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun toString(): String {
        // get() reports whether an outcome has already been delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
    }
}
