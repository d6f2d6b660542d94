/*
 * Loads the user's recently viewed products through the injected use case bundle and reports the
 * outcome as RecentlyViewedState actions. loadItems clears the shared items list, raises the
 * loading flag and launches the list call in viewModelScope. A single callback then lowers the
 * flag, passes the response to listState and emits the current list on a success or loading
 * result. Product selection events toggle a favorite only while a user id is stored, and section
 * state events emit the cleared-items action.
 */
package com.calvidor.global.presentation.recently.viewmodel

import androidx.lifecycle.viewModelScope
import com.calvidor.global.api.model.reponse.home.HomeRecentlyViewedResponse
import com.calvidor.global.common.manager.UserSession
import event.EventEntity
import app.ui.ext.isFalse
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import favoritelist.FavoriteListBundle
import favoritelist.LoadingState
import favoritelist.ResponseIgnoreFunction
import app.home.execute
import app.home.ThrowableReporter
import kotlinx.coroutines.launch
import app.observe.EntityViewModel
import app.product.list.ProductEvent
import app.product.list.ProductItemModel
import app.product.list.ProductListMapper
import recently.RecentlyViewedState
import result.ApiResult
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState

class RecentlyViewedViewModel(
    private val useCase: FavoriteListBundle,
) : EntityViewModel() {

    @JvmField val loading = LoadingState()
    @JvmField val listState = LoadingIndicatorController(false, this)
    /**
     * Reused across loads and emptied at the start of each one; every ItemsLoaded action receives
     * this same list reference.
     */
    private val items = mutableListOf<ProductItemModel>()

    init {
        listState.pending = true
    }

    override fun onModelChanged(entity: EventEntity) {
        if (entity is ProductEvent.ProductSelectEvent) {
            if (UserSession.instance.loadUserId() != null) {
                val item = entity.product
                // The flag passed is whether the item's observable state is currently false; the
                // reply is discarded through ResponseIgnoreFunction.
                useCase.favorite.execute(
                    viewModelScope,
                    item.id,
                    item.observableState.isFalse(),
                    ResponseIgnoreFunction,
                )
            }
        } else if (entity is ReviewSectionState.SectionState) {
            showEmptyState()
        }
    }

    fun loadItems() {
        items.clear()
        loading.loading.setTrue()
        val callback: (ApiResult<HomeRecentlyViewedResponse.Success, *>) -> Unit =
            { response ->
                loading.loading.setFalse()
                listState.handleResponse(response)
                when (response) {
                    is ApiResult.Success -> {
                        // The mapper is given a starting offset of 0 and this view model; a null
                        // product list maps to nothing, so items stays empty.
                        items.addAll(ProductListMapper.mapItemsFrom(response.data.products.orEmpty(), 0, this@RecentlyViewedViewModel))
                        onAction(RecentlyViewedState.ItemsLoaded(items))
                    }
                    is ApiResult.Loading -> {
                        onAction(RecentlyViewedState.ItemsLoaded(items))
                    }
                    else -> Unit
                }
            }

        // The same callback also backs ThrowableReporter, which serves as the coroutine context
        // for this launch.
        viewModelScope.launch(
            ThrowableReporter(callback),
            block = { useCase.list.execute(callback) },
        )
    }

    fun showEmptyState() {
        onAction(RecentlyViewedState.ItemsCleared)
    }
}
