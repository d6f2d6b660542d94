package app.notice

import app.errors.handPostErrorTo
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.notice.NoticeListResponse
import xr.a_2
import zu.e0_2

class NoticeListErrorHandler(
    val callback: (ApiResult<NoticeListResponse.Success, DefaultFail>) -> Unit
) : a_2(e0_2.a_2.o), e0_2 {
    /**
     * Any exception escaping the coroutine becomes an error result on the caller's callback.
     */
    override fun l0(e: Throwable) = callback handPostErrorTo e
}
