/*
 * Sealed UiState whose only case carries notice items together with their category view models.
 */
package app.section

import base.UiState
import notice.NoticeItem
import notice.category.NoticeCategoryItemViewModel

sealed class SectionState : UiState() {

    class NoticeListState(
        val items: List<NoticeItem>,
        val categories: List<NoticeCategoryItemViewModel>
    ) : SectionState()
}
