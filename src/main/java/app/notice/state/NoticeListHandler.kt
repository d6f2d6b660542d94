/*
 * Handles a full notice list load. A success replaces the items with the mapped page, builds
 * category rows from the first page, publishes a NoticeListState and updates the list's
 * observables. Loading and failure results only set one flag.
 */
package app.notice.state

import result.ApiResult
import kotlin.jvm.internal.Lambda
import app.section.SectionState
import app.uistate.LoadState
import com.calvidor.global.api.model.reponse.notice.NoticeListResponse
import com.calvidor.global.presentation.notice.viewmodel.NoticeViewModel
import notice.NoticeMapper
import notice.NoticeType
import notice.category.NoticeCategoryItemViewModel

class NoticeListHandler(
    private val viewModel: NoticeViewModel
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val result = data as ApiResult<*, *>
        if (result is ApiResult.Success) {
            viewModel.listState.status.set(LoadState.SUCCEED)
            viewModel.listState.isLoadingMore.set(false)
            val response = result.data as NoticeListResponse.Success
            // Stores the page's next cursor for the following load. It becomes null when the
            // response has no pagination cursor.
            viewModel.selectedNoticeId = response.paginationCursor?.next
            // Clearing first makes this a full reload rather than an append, unlike
            // NoticeMoreHandler.
            viewModel.noticeItems.clear()
            viewModel.noticeItems.addAll(
                NoticeMapper.toItems(
                    response = response,
                    eventNotifier = viewModel,
                    excludeWhenPush = viewModel.isLoading
                )
            )
            // Label rows are built only once, from the first loaded page
            if (viewModel.noticeRows.isEmpty()) {
                // Missing label codes or names become empty strings. A null label list adds no
                // rows, but updateSelection still runs.
                val items = response.label?.map { label ->
                    NoticeCategoryItemViewModel(
                        code = label.code ?: "",
                        title = label.name ?: "",
                        eventNotifier = viewModel
                    )
                }
                viewModel.noticeRows.addAll(items ?: emptyList())
                viewModel.updateSelection()
            }
            viewModel.onAction(
                SectionState.NoticeListState(
                    items = viewModel.noticeItems,
                    categories = viewModel.noticeRows
                )
            )
            // The first item's id is saved to preferences only when no current notice id is set. A
            // page with no items, or a first item with a null id, writes nothing.
            if (viewModel.currentNoticeId.isEmpty()) {
                val firstItem = response.items?.firstOrNull()
                val id = firstItem?.id
                if (id != null) {
                    viewModel.noticeManager.prefs.edit().putString("latest_notice_id", id).apply()
                }
            }
            // True when no mapped item has kind MESSAGE, so an empty page gives true.
            val isLoading =
                viewModel.noticeItems.none { it.kind == NoticeType.MESSAGE }
            viewModel.listState.isLoading.set(isLoading)
        } else if (result is ApiResult.Loading) {
            viewModel.listState.isLoadingMore.set(true)
        } else {
            viewModel.listState.status.set(LoadState.ERROR)
        }
    }
}
