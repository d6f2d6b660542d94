/*
 * Holds the notice category selection. When a category-selected state arrives, it stores that
 * code, requests the notice list for it with a handler built on this model, and re-marks the
 * category rows. currentNoticeId is set before the request and updateSelection run, since both
 * read it.
 */
package com.calvidor.global.presentation.notice.viewmodel

import androidx.lifecycle.viewModelScope
import notice.category.NoticeCategoryItemViewModel
import event.EventEntity
import notice.NoticeItem
import app.notice.GetNoticeListUseCase
import app.observe.EntityViewModel
import app.prefs.NoticeUnreadStore
import app.section.LinkState
import app.notice.state.NoticeListHandler
import app.notice.state.NoticeObservables

class NoticeViewModel(
        val getNoticeList: GetNoticeListUseCase,
        val noticeManager: NoticeUnreadStore
) : EntityViewModel() {

    var selectedNoticeId: String? = null
    var isLoading = false
    override fun onModelChanged(item: EventEntity) {
        // Events of any other type are ignored.
        when (item) {
            is LinkState.NoticeCategorySelected -> {
                this.currentNoticeId = item.code
                getNoticeList.getNoticeList(viewModelScope, null, currentNoticeId, NoticeListHandler(this))
                updateSelection()
            }
        }
    }

    /** Screen events from the layout (e.g. open settings) go out as state. */
    fun sendEvent(entity: EventEntity) = onChange(entity)

    // Flags the row of the current notice and moves the list position to it
    fun updateSelection() {
        // At most one scroll target is set per pass. If no row's code matches, every row gets
        // loading false and scrollPosition keeps its previous value.
        noticeRows.forEachIndexed { index, row ->
            val vm = row as NoticeCategoryItemViewModel
            if (vm.code == currentNoticeId) {
                vm.loading.set(true)
                // Index is the row's place in noticeRows, e.g. a match at the third row sets
                // scrollPosition to 2.
                listState.scrollPosition.set(index)
            } else {
                vm.loading.set(false)
            }
        }
    }

    val listState = NoticeObservables()
    var currentNoticeId = ""
    val noticeItems = ArrayList<NoticeItem>()
    val noticeRows = ArrayList<NoticeCategoryItemViewModel>()
}
