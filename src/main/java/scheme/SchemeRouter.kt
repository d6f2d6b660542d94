package scheme

import android.content.Context

fun Context.deferNavigation(uri: String) {
    SchemeExecutor
        .getInstance()
        .run {
            SchemeExecutor.hasPending = true
            // A later call replaces any earlier pending route.
            SchemeExecutor.pendingRoute = Route.resolve(uri)
        }
}

fun Context.flushPending() {
    SchemeExecutor.getInstance().run {
        SchemeExecutor.hasPending = false
        // The stored model is cleared after dispatch, so it runs at most once.
        SchemeExecutor.pendingRoute?.let {
            dispatch(this@flushPending, it)
            SchemeExecutor.pendingRoute = null
        }
    }
}

fun Context.navigate(uri: String) {
    SchemeExecutor
        .getInstance()
        .navigate(this, uri)
}
