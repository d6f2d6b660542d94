/*
 * Handles a message-count API result for the my-info screen by showing the unread-count badge from
 * the response's unread flag. Results that are not successes leave the badge as it is.
 */
package app.mypage.state

import result.ApiResult
import kotlin.jvm.internal.Lambda
import app.ui.ext.isTrue
import com.calvidor.global.api.model.reponse.message.home.MessageCountResponse
import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel

class MessageCountHandler(
    private val viewModel: MyInfoViewModel
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        // Throws if the payload is not an ApiResult.
        val result = payload as ApiResult<*, *>
        if (result is ApiResult.Success) {
            val response = result.data as MessageCountResponse.Success
            viewModel.viewState.isMessageCountVisible.set(response.unread.isTrue())
        }
    }
}
