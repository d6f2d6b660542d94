package app.notice

import app.errors.handPostErrorTo
import result.ApiResult
import xr.a_2
import zu.e0_2

/**
 * Like NoticeListErrorHandler, but for a callback of untyped results.
 */
class NoticeErrorHandler(
    val callback: (ApiResult<Any, Any>) -> Unit
) : a_2(e0_2.a_2.o), e0_2 {
    override fun l0(e: Throwable) = callback handPostErrorTo e
}
