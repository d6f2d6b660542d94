package app.search.action

import app.product.list.ProductListItemViewModel
import app.search.model.SearchSource
import event.EventEntity
import singleselect.SingleSelectViewModel

/** One-shot actions of the search result page. */
sealed class SearchAction : EventEntity() {
    /** The activity searched a new keyword while the result page is shown. */
    object KeywordSearched : SearchAction()
    object Refresh : SearchAction()
    data class ShowSortSheet(val viewState: SingleSelectViewModel) : SearchAction()
    data class ResultsLoaded(val products: List<ProductListItemViewModel>) : SearchAction()
}

/** State changes of the search result page, read by its log service. */
sealed class SearchChange : EventEntity() {
    data class SearchParamsChanged(
        val filter: SearchSource?,
        val searchTerm: String,
        val categoryId: String,
        val totalItems: Long
    ) : SearchChange()
}
