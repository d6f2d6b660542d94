/*
 * Wraps a continuation so that the receiver's first outcome resumes it.
 */
package app.bundle

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation

fun <R, E : Throwable> Continuation<R>.toOutcomeReceiver(): OutcomeReceiver<R, E> {
    return ContinuationOutcomeReceiver(this)
}
