package app.errors

import app.upload2.ExceptionReporter
import result.ApiResult

/**
 * Hands the throwable to the callback as an [ApiResult.Error] (after logging it), so the screen
 * leaves its loading state; `callback handPostErrorTo e`.
 */
infix fun <S, F> ((ApiResult<S, F>) -> Unit).handPostErrorTo(throwable: Throwable) =
    ExceptionReporter.report(throwable, this)
