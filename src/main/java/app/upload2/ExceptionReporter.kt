package app.upload2

import logging.Logger
import result.ApiResult

/**
 * Last stop for exceptions that escape a use case: logs the throwable and hands the use case's
 * callback an [ApiResult.Error] carrying it, so the screen leaves its loading state.
 */
object ExceptionReporter {

    @JvmStatic
    fun report(exception: Throwable, callback: Function1<*, *>?) {
        Logger.e(exception)
        @Suppress("UNCHECKED_CAST")
        (callback as ((ApiResult<Nothing, Nothing>) -> Any?)?)?.invoke(
            ApiResult.Error(cause = exception, message = exception.message),
        )
    }

    @JvmStatic
    fun reportCallback(exception: Throwable, callback: Function1<*, *>) = report(exception, callback)

    operator fun invoke(exception: Throwable, callback: Function1<*, *>) = report(exception, callback)
}

/** Same as [ExceptionReporter.report]. */
fun Throwable.report(callback: Function1<*, *>?) = ExceptionReporter.report(this, callback)

/** Same as [ExceptionReporter.report]. */
@JvmName("reportException")
fun report(throwable: Throwable, callback: Function1<*, *>) = ExceptionReporter.report(throwable, callback)
