package explore

import app.upload2.report
import xr.a_2
import zu.e0_2

/**
 * Each exception received here is passed to report along with onError.
 */
class CoroutineErrorHandler(
    private val onError: (Throwable) -> Unit
) : a_2(e0_2.a_2.o), e0_2 {
    override fun l0(exception: Throwable) {
        report(exception, onError)
    }
}
