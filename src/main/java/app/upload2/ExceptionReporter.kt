package app.upload2

import logging.Logger
import result.ApiResult

/**
 * Last stop for exceptions that escape a use case: logs the throwable and hands the use case's
 * callback an [ApiResult.Error] carrying it, so the screen leaves its loading state.
 */
object ExceptionReporter {

    @JvmStatic
    fun report(throwable: Throwable, callback: Function1<*, *>?) {
        Logger.e(throwable)
        @Suppress("UNCHECKED_CAST")
        (callback as ((ApiResult<Nothing, Nothing>) -> Any?)?)?.invoke(
            ApiResult.Error(cause = throwable, message = throwable.message),
        )
    }

    @JvmStatic
    fun reportCallback(throwable: Throwable, callback: Function1<*, *>) = report(throwable, callback)

    operator fun invoke(throwable: Throwable, callback: Function1<*, *>) = report(throwable, callback)
}

/** Same as [ExceptionReporter.report]. */
fun Throwable.report(callback: Function1<*, *>?) = ExceptionReporter.report(this, callback)

/** Same as [ExceptionReporter.report]. */
@JvmName("reportException")
fun report(throwable: Throwable, callback: Function1<*, *>) = ExceptionReporter.report(throwable, callback)
