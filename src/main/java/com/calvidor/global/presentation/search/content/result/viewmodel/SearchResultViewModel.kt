/*
 * Runs searches for a keyword and keeps the resulting product rows, the sort/category model and
 * the token for the next page. reloadResults clears the list and token, calls the results use case
 * with the keyword and, optionally, the selected category, then rebuilds state and products from a
 * successful response and reports both a SearchParamsChanged change and a ResultsLoaded action.
 * Events from child views enter through onModelChanged. Choosing a sort item opens a sheet,
 * picking a listed item reselects the sort model and may refresh, and a product tap toggles its
 * wish state or, with no user id, stores the event. A section-loading state also triggers a
 * refresh.
 */
package com.calvidor.global.presentation.search.content.result.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import result.ApiResult
import app.artist.state2.ArtistViewState
import event.EventEntity
import app.observe.EntityViewModel
import app.product.list.ProductEvent
import app.product.list.ProductItemModel
import app.product.list.ProductListMapper
import app.search.model.SearchSource
import app.search.action.SearchAction
import app.search.action.SearchChange
import app.search.usecase.SearchParams
import app.search.usecase.SearchUseCase
import app.sortlist.SortItemsModel
import app.sortlist.SortListAction
import app.sortlist.SortListFactory
import app.ui.ext.isFalse
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import com.calvidor.global.api.model.reponse.search.SearchResultResponse
import com.calvidor.global.common.manager.UserSession
import singleselect.SingleSelectViewModel
import ui.holder.SelectListItemViewModel as ListItemViewModel

class SearchResultViewModel(
    val useCase: SearchUseCase
) : EntityViewModel() {
    /**
     * Replaced on every successful load; getCategoryId reads its selected key and returns an empty
     * string while it is null.
     */
    @JvmField val state = ObservableField<SortItemsModel>()
    @JvmField val searchParams = SearchParams()
    @JvmField val pagingController = LoadingIndicatorController(true, this)
    /**
     * Reset to null by reloadResults and then set from paginationNumber.nextPage, so it stays null
     * when the response has no pagination.
     */
    var nextPageToken: String? = null
    var filter: SearchSource? = null

    fun getKeyword(): String =
        searchParams.keyword.get() ?: ""

    fun getCategoryId(): String =
        state.get()?.selectedItem?.key ?: ""

    /**
     * ResultsLoaded is given this same list, so a later clear or addAll also changes what a
     * receiver holds unless it copies it.
     */
    val products = ArrayList<app.product.list.ProductListItemViewModel>()

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is SortListAction.ItemSelected -> {
                state.get()?.let {
                    // Does nothing until a first successful load has set the sort model.
                    onAction(SearchAction.ShowSortSheet(SingleSelectViewModel(it.buildItemViewModels())))
                }
            }

            is ArtistViewState.ViewModelState -> {
                (entity.viewModel as? ListItemViewModel)?.let { vm ->
                    state.get()?.let { sortModel ->
                        if (sortModel.selectByKey(vm.id)) {
                            onAction(SearchAction.Refresh)
                        }
                    }
                }
            }

            is ProductEvent.ProductSelectEvent -> {
                // Without a user id no wish request is sent; a new event carrying the same product
                // is assigned to entity instead.
                if (UserSession.instance.userId != null) {
                    // undo is false, so a successful toggle here never triggers a refresh.
                    updateWish(entity.product, false)
                } else {
                    this.entity = ProductEvent.ProductSelectEvent(entity.product)
                }
            }

            is ReviewSectionState.SectionState.SectionLoading -> {
                emitRefresh()
            }
        }
    }

    /**
     * When sortByCategory is false the option is null, and the selected category is not sent.
     */
    fun reloadResults(sortByCategory: Boolean) {
        products.clear()
        nextPageToken = null
        searchParams.loading.setTrue()
        pagingController.hideLoading()
        useCase.results.execute(
            viewModelScope,
            getKeyword(),
            option = if (sortByCategory) getCategoryId() else null,
            extraOption = null
        ) { result ->
            searchParams.loading.setFalse()
            // Every result passes through the paging controller first; results other than Success
            // and Loading only clear the loading flag.
            pagingController.handleResponse(result)
            if (result is ApiResult.Success) {
                // The success payload is expected to be SearchResultResponse.Success.
                val data = result.data as SearchResultResponse.Success
                nextPageToken = data.paginationNumber?.nextPage
                // Set before onChange, so the categoryId reported below comes from the new model's
                // selection.
                state.set(SortListFactory.create(data.sort ?: emptyList(), this@SearchResultViewModel))
                // The list was cleared at the start of the reload, so rows are mapped from index
                // 0.
                products.addAll(ProductListMapper.mapItemsFrom(data.products ?: emptyList(), 0, this@SearchResultViewModel))
                onChange(
                    SearchChange.SearchParamsChanged(
                        filter = filter,
                        searchTerm = getKeyword(),
                        categoryId = getCategoryId(),
                        totalItems = data.paginationNumber?.totalItems ?: 0L
                    )
                )
                onAction(SearchAction.ResultsLoaded(products))
            } else if (result is ApiResult.Loading) {
                // A Loading result reports zero items and, since the list was just cleared, an
                // empty products list.
                onChange(
                    SearchChange.SearchParamsChanged(
                        filter = filter,
                        searchTerm = getKeyword(),
                        categoryId = getCategoryId(),
                        totalItems = 0L
                    )
                )
                onAction(SearchAction.ResultsLoaded(products))
            }
        }
    }

    fun updateWish(item: ProductItemModel, undo: Boolean) {
        // Sends item.observableState.isFalse(), so an item whose state is false requests true and
        // the reverse.
        useCase.wish.execute(
            viewModelScope, item.id, item.observableState.isFalse()
        ) { result ->
            if (result is ApiResult.Success && undo) {
                onAction(SearchAction.Refresh)
            }
        }
    }

    fun emitRefresh() {
        onAction(SearchAction.Refresh)
    }
}
