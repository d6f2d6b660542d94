package app.task

import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import z6.g_2

/**
 * When m() is true, the answer is read without suspending.
 */
suspend fun <TResult : Any> g_2<TResult>.await(): TResult? {
    if (m()) {
        val exception: Exception? = i()
        if (exception != null) {
            throw exception
        }

        if (l()) {
            // Raised when l() is true, so callers see a cancellation rather than a null result.
            throw CancellationException("Task $this was cancelled normally.")
        }

        return j()
    }

    // DirectExecutor runs the listener on whichever thread completes the task.
    return suspendCancellableCoroutine { continuation ->
        b(DirectExecutor, TaskCompletionListener(continuation))
    }
}
