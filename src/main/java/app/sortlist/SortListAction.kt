package app.sortlist

import event.EventEntity

/**
 * Events raised by the sort list when an option is picked.
 */
sealed class SortListAction : EventEntity() {
    class ItemSelected(item: SortItem) : SortListAction()
}
