/*
 * Loads the next page of notices for the selected category when BaseFavoriteAction asks for it. It
 * marks the list as loading, and NoticeMoreHandler receives the results.
 */
package com.calvidor.global.presentation.notice.view

import androidx.lifecycle.viewModelScope
import app.notice.state.NoticeMoreHandler
import paging.BaseFavoriteAction
import app.uistate.LoadState

class NoticeScrollListener(private val activity: NoticeActivity) : BaseFavoriteAction() {

    override fun loadNextPage() {
        val viewModel = activity.viewModel
        val category = viewModel.selectedNoticeId
        // Does nothing while no category is selected, and leaves the load state unchanged.
        if (category.isNullOrEmpty()) return

        viewModel.listState.status.set(LoadState.LOADING)
        viewModel.getNoticeList.getNoticeList(
            viewModel.viewModelScope,
            category,
            viewModel.currentNoticeId,
            NoticeMoreHandler(viewModel)
        )
    }
}
