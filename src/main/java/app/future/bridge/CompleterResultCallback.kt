/*
 * Runs once with an optional throwable and settles the completer's future by branch: cancellation,
 * other failure, or the deferred's value. Each branch sets the completer's d flag before touching
 * the future. completer.a() runs only when the call on the future returns true.
 */
package app.future.bridge

import java.util.concurrent.CancellationException
import u.b_2
import zu.n0_2

// Completes the completer's future with the outcome of the deferred: cancelled, failed or its value.
class CompleterResultCallback(
    val completer: b_2<Any?>,
    val deferred: n0_2<Any?>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // May be null; then only the flag is set and nothing completes.
        val future = completer.b
        if (throwable != null) {
            if (throwable is CancellationException) {
                completer.d = true
                future?.let { if (it.p.cancel(true)) completer.a() }
            } else {
                completer.d = true
                future?.let { if (it.a(throwable)) completer.a() }
            }
        } else {
            // Read only on the success path, after the deferred finished without a throwable.
            val result = deferred.h()
            completer.d = true
            future?.let { if (it.p.u(result)) completer.a() }
        }
    }
}
