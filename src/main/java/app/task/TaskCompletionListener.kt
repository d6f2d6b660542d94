package app.task

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import z6.c_2
import z6.g_2

class TaskCompletionListener<TResult : Any>(private val t: CancellableContinuation<TResult?>) : c_2<TResult> {
    override fun a(task: g_2<TResult>) {
        // Checks run in order. An error wins, then l() cancels, and only then does j() resume.
        val error = task.i()
        if (error == null) {
            if (task.l()) {
                t.cancel(cause = null)
            } else {
                // j() may give null, matching the nullable continuation type.
                t.resume(task.j())
            }
        } else {
            t.resumeWithException(error)
        }
    }
}
