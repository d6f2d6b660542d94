package app.task

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskCompletionListener<TResult : Any>(private val t: CancellableContinuation<TResult?>) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        // Checks run in order. An error wins, then isCanceled cancels, and only then does getResult resume.
        val error = task.exception
        if (error == null) {
            if (task.isCanceled) {
                t.cancel(cause = null)
            } else {
                // getResult may give null, matching the nullable continuation type.
                t.resume(task.result)
            }
        } else {
            t.resumeWithException(error)
        }
    }
}
