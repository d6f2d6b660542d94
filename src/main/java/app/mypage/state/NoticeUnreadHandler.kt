/*
 * Handles a notice-unread API result for the my-info screen by updating two flags in the view
 * model's viewState.
 */
package app.mypage.state

import result.ApiResult
import kotlin.jvm.internal.Lambda
import app.ui.ext.isTrue
import com.calvidor.global.api.model.reponse.notice.NoticeUnreadResponse
import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel

class NoticeUnreadHandler(
    private val viewModel: MyInfoViewModel
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        val result = payload as ApiResult<*, *>
        if (result is ApiResult.Success) {
            val response = result.data as NoticeUnreadResponse.Success
            // Any success marks hasUnreadNotice true, and the count badge follows the response's
            // unread flag. Any other result clears hasUnreadNotice and leaves the badge unchanged.
            viewModel.viewState.hasUnreadNotice.set(true)
            viewModel.viewState.isNoticeCountVisible.set(response.unread.isTrue())
        } else {
            viewModel.viewState.hasUnreadNotice.set(false)
        }
    }
}
