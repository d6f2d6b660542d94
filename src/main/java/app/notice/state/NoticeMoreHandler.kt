package app.notice.state

import result.ApiResult
import app.functional.Lambda
import app.section.SectionState
import app.uistate.LoadState
import com.calvidor.global.api.model.reponse.notice.NoticeListResponse
import com.calvidor.global.presentation.notice.viewmodel.NoticeViewModel
import notice.NoticeMapper

/**
 * Appends a further page; label rows and the stored latest notice id are left alone.
 */
class NoticeMoreHandler(
    private val viewModel: NoticeViewModel
) : Lambda(1), (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val result = data as ApiResult<*, *>
        // Loading and error results do nothing, leaving status and items unchanged.
        if (result is ApiResult.Success) {
            viewModel.listState.status.set(LoadState.SUCCEED)
            val response = result.data as NoticeListResponse.Success
            // Replaced by this page's cursor, or null when it has none.
            viewModel.selectedNoticeId = response.paginationCursor?.next
            // Passes filterMessages and no showLoadMore, unlike the full load.
            viewModel.noticeItems.addAll(
                NoticeMapper.toItems(
                    response = response,
                    parentViewModel = viewModel,
                    filterMessages = true
                )
            )
            viewModel.onAction(
                SectionState.NoticeListState(
                    messages = viewModel.noticeItems,
                    noticeList = viewModel.noticeRows
                )
            )
        }
    }
}
