package app.task

import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.Task

/**
 * When isComplete is true, the answer is read without suspending.
 */
suspend fun <TResult : Any> Task<TResult>.await(): TResult? {
    if (isComplete) {
        val exception: Exception? = exception
        if (exception != null) {
            throw exception
        }

        if (isCanceled) {
            // Raised when isCanceled is true, so callers see a cancellation rather than a null result.
            throw CancellationException("Task $this was cancelled normally.")
        }

        return result
    }

    // DirectExecutor runs the listener on whichever thread completes the task.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(DirectExecutor, TaskCompletionListener(continuation))
    }
}
