package com.calvidor.global.presentation.product.list.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.category.chip.CategoryChipListMapper
import app.category.chip.CategoryChipListViewModel
import app.observe.EntityViewModel
import app.product.list.ProductEvent
import app.product.list.ProductItemModel
import app.product.list.ProductListMapper
import productlist.ProductListLogEvent
import effect.ViewEffect
import productlist2.ProductListUiState
import productlist2.ProductListWithFavorite
import result.ApiResult
import event.EventEntity
import app.sortlist.SortItemsModel
import app.sortlist.SortListAction
import app.sortlist.SortListFactory
import app.artist.state2.ArtistViewState
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import app.ui.ext.isEmpty
import app.ui.ext.isFalse
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import singleselect.SingleSelectViewModel
import review.list.ReviewListEffect
import ui.holder.SelectListItemViewModel as ListItemViewModel
import com.calvidor.global.api.model.reponse.product.list.ProductListResponse
import com.calvidor.global.common.manager.UserSession

class ProductListViewModel(
    val useCase: ProductListWithFavorite,
) : EntityViewModel() {

    var pageToken: String? = null

    val categoryChips = ObservableField<CategoryChipListViewModel>()

    val sortItems = ObservableField<SortItemsModel>()

    val uiState = ProductListUiState()

    private val responseDispatcher = LoadingIndicatorController(false, this)

    val productItems = arrayListOf<ProductItemModel>()

    var categoryId = ""

    /**
     * Empty string when no sort item is selected.
     */
    val filterValue: String
        get() = sortItems.get()?.selectedItem?.key.orEmpty()

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is ReviewListEffect.Bound -> {
                categoryChips.get()?.also { model ->
                    val index = model.items.indexOfFirst { it.id == entity.viewModel.id }
                    model.selectedIndex.set(index)

                    model.updateSelection(entity.viewModel.id)
                    categoryId = entity.viewModel.id

                    model.expanded.set(false)
                    uiState.isEmpty.set(false)

                    onAction(ViewEffect.Refresh)
                }
            }
            is ReviewListEffect.Toggle -> {
                uiState.isEmpty.set(entity.enabled)
            }

            is SortListAction.ItemSelected -> {
                sortItems.get()?.also {
                    val model = SingleSelectViewModel(it.buildItemViewModels())
                    onAction(ViewEffect.ShowSortDialog(model))
                }
            }

            is ArtistViewState.ViewModelState -> {
                sortItems.get()?.also {
                    if (entity.viewModel is ListItemViewModel) {
                        // Refreshes only when selectByKey reports the key was selected.
                        val selected = it.selectByKey(entity.viewModel.id)
                        if (selected) {
                            onAction(ViewEffect.Refresh)
                        }
                    }
                }
            }

            is ProductEvent.ProductSelectEvent -> {
                // Lazily create the shared session on first use
                val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                // With a stored user id the favorite toggles at once without a refresh; otherwise
                // the event is kept as this.entity instead.
                if (session.loadUserId() != null) {
                    updateItem(entity.product, false)
                } else {
                    this.entity = ProductEvent.ProductSelectEvent(entity.product)
                }
            }

            is ReviewSectionState.SectionState -> {
                emitRefresh()
            }
        }
    }

    fun loadProducts(append: Boolean) {
        // Every load, appending or not, starts from an empty list and no page token, so
        // productItems holds only what the following responses map in.
        productItems.clear()
        pageToken = null

        uiState.isLoading.setTrue()
        responseDispatcher.hideLoading()

        // The filter key is sent only when append is true; a plain load passes null so the server
        // applies no sort filter.
        useCase.list.execute(viewModelScope, categoryId, filterValue.takeIf { append }, null) { response ->
            uiState.isLoading.setFalse()

            responseDispatcher.handleResponse(response)

            if (response is ApiResult.Success<*>) {
                val success = response.data as ProductListResponse.Success
                pageToken = success.paginationNumber?.nextPage
                applyListResponse(success, append)
                onChange(ProductListLogEvent.ListLoaded(categoryId, filterValue))
                onAction(ViewEffect.ShowProducts(productItems))
            } else if (response is ApiResult.Loading<*>) {
                // A Loading result may carry earlier data; it is mapped and announced like a
                // success so the list shows before the final response.
                response.data?.let { applyListResponse(it as ProductListResponse.Success, append) }
                onChange(ProductListLogEvent.ListLoaded(categoryId, filterValue))
                onAction(ViewEffect.ShowProducts(productItems))
            }
        }
    }

    private fun applyListResponse(success: ProductListResponse.Success, append: Boolean) {
        val id = (success.category?.parent?.name).orEmpty()

        // The keyword is taken from the parent category name only while it is still empty; later
        // responses never overwrite it.
        if (uiState.keyword.isEmpty()) {
            uiState.keyword.set(id)
        }

        success.category?.also {
            if (append) {
                // When appending, chips are rebuilt only if none exist yet, which keeps the
                // current chip selection across reloads.
                if (categoryChips.get()?.items.isNullOrEmpty()) {
                    categoryChips.set(CategoryChipListMapper.map(it.children.orEmpty(), this))
                }
            } else {
                categoryChips.set(CategoryChipListMapper.map(it.children.orEmpty(), this))
            }
        }

        sortItems.set(SortListFactory.create(success.sort.orEmpty(), this))

        productItems.addAll(ProductListMapper.mapItemsFrom(success.products.orEmpty(), 0, this))
    }

    fun updateItem(item: ProductItemModel, refresh: Boolean) {
        // Sends the inverse of the current favorite state, so each call toggles it.
        useCase.favorite.execute(viewModelScope, item.id, item.observableState.isFalse(), ResponseHandler(refresh, this))
    }

    fun emitRefresh() {
        onAction(ViewEffect.Refresh)
    }

    /**
     * Triggers a refresh only on success and only when the caller asked for one; failures are
     * ignored.
     */
    class ResponseHandler(
        private val refresh: Boolean,
        private val model: ProductListViewModel,
    ): (ApiResult<*, *>) -> Unit {

        override fun invoke(response: ApiResult<*, *>) {
            if (response is ApiResult.Success && refresh) {
                model.emitRefresh()
            }
        }
    }
}
