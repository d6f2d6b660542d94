package productlist

import event.EventEntity

/** Log events of the product list: a page loaded for this category and sort. */
sealed class ProductListLogEvent : EventEntity() {
    class ListLoaded(val categoryId: String, val sortType: String) : ProductListLogEvent()
}
