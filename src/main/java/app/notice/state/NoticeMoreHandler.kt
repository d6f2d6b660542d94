/*
 * Handles a load-more notice result by appending the mapped next page to the existing items. It
 * then republishes the list with the unchanged category rows.
 */
package app.notice.state

import result.ApiResult
import kotlin.jvm.internal.Lambda
import app.section.SectionState
import app.uistate.LoadState
import com.calvidor.global.api.model.reponse.notice.NoticeListResponse
import com.calvidor.global.presentation.notice.viewmodel.NoticeViewModel
import notice.NoticeMapper

class NoticeMoreHandler(
    private val viewModel: NoticeViewModel
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val result = data as ApiResult<*, *>
        // Only Success is handled. Loading and failure results change nothing, not even the status
        // or isLoadingMore flags.
        if (result is ApiResult.Success) {
            viewModel.listState.status.set(LoadState.SUCCEED)
            val response = result.data as NoticeListResponse.Success
            // Overwrites the cursor, so a page without a next cursor sets it to null.
            viewModel.selectedNoticeId = response.paginationCursor?.next
            // Passes excludeBanner and no excludeWhenPush, unlike the full load.
            viewModel.noticeItems.addAll(
                NoticeMapper.toItems(
                    response = response,
                    eventNotifier = viewModel,
                    excludeBanner = true
                )
            )
            viewModel.onAction(
                SectionState.NoticeListState(
                    items = viewModel.noticeItems,
                    categories = viewModel.noticeRows
                )
            )
        }
    }
}
