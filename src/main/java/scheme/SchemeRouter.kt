/*
 * Keeps one deferred link. deferNavigation resolves and stores it, replacing any earlier one, and
 * flushPending dispatches it once and then clears it; navigate dispatches straight away.
 */
package scheme

import android.content.Context

/** Entry points for callers; the links themselves go through SchemeExecutor. */
object SchemeRouter {
fun deferNavigation(context: Context, uri: String) {
    SchemeExecutor
        .getInstance()
        .run {
            SchemeExecutor.hasPending = true
            SchemeExecutor.pendingRoute = Route.resolve(uri)
        }
}

fun flushPending(context: Context) {
    SchemeExecutor.getInstance().run {
        SchemeExecutor.hasPending = false
        // Does nothing when no link was deferred; the flag is cleared either way.
        SchemeExecutor.pendingRoute?.let {
            dispatch(context, it)
            SchemeExecutor.pendingRoute = null
        }
    }
}

fun navigate(context: Context, uri: String) {
    SchemeExecutor
        .getInstance()
        .navigate(context, uri)
}
}
