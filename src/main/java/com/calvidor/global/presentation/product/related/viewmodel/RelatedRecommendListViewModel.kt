/*
 * Loads the products related to the product id in the saved state and turns the response into a
 * header plus a list of item view models. loadItems runs the list use case and handles the result
 * in its callback: it clears the loading flag, passes the result to the loading controller, then
 * on success rebuilds items, stores the next page token, sets listState and emits the items
 * through onAction. onModelChanged sends a favorite request when a product is selected and a user
 * session has login info.
 */
package com.calvidor.global.presentation.product.related.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.calvidor.global.api.model.reponse.product.list.RelatedProductListResponse
import com.calvidor.global.common.manager.UserSession
import event.EventEntity
import app.ui.ext.isFalse
import app.ui.ext.isTrue
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import header.RelatedListHeader
import java.text.NumberFormat
import java.util.Locale
import app.observe.EntityViewModel
import app.photo.PhotoState
import app.product.list.ProductEvent
import app.product.list.ProductItemModel
import app.product.list.ProductListItemViewModel
import app.product.list.ProductListMapper
import app.relatedlist.NoOpResponseHandler
import app.relatedlist.RelatedListFavoriteState
import fn.RelatedListViewModelState
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState

class RelatedRecommendListViewModel(savedStateHandle: SavedStateHandle, val useCase: RelatedListFavoriteState) : EntityViewModel() {
    @JvmField val loadingController = LoadingIndicatorController(dismissible = false, eventNotifier = this)
    val state = RelatedListViewModelState()
    /**
     * A missing entry or one that is not a String becomes an empty id, which is still passed to
     * the list request.
     */
    val productId = lazy { savedStateHandle.get<Any>("productId") as? String ?: "" }
    val items = ArrayList<ProductListItemViewModel>()
    /**
     * Holds the next page token from the last successful load; loadItems itself always asks for
     * the first page.
     */
    var nextPage: String? = null
    val listState: ObservableField<RelatedListHeader> = ObservableField()

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is ProductEvent.ProductSelectEvent -> {
                // Lazily create the shared session before checking the login state
                var session = UserSession.instance
                // The same create-if-absent step appears in the log service, so both sides see one
                // shared instance.
                if (session == null) {
                    session = UserSession()
                    UserSession.instance = session
                }
                if (UserSession.loginInfo(session) != null) {
                    // isFavorite comes from isFalse() on the current state, so the request asks
                    // for the opposite of what is shown; the no-op handler means the result is
                    // never checked here.
                    useCase.favorite.execute(scope = viewModelScope, productId = entity.product.id, isFavorite = entity.product.observableState.isFalse(), callback = NoOpResponseHandler)
                }
            }
            is ReviewSectionState.SectionState -> {

            }
        }
    }

    fun loadItems() {
        state.isLoading.setTrue()

        useCase.list.execute(scope = viewModelScope, productId = productId.value, paginationNumber = null, callback = { result ->
            state.isLoading.setFalse()

            loadingController.handleResponse(result)

            when (result) {
                is ApiResult.Success<*> -> {
                    val data = result.data as RelatedProductListResponse.Success
                    nextPage = data.paginationNumber?.nextPage
                    // Each load replaces the list, so after the clear items.size is 0 and the
                    // mapped items get positions starting at 0.
                    items.clear()
                    val list = data.products ?: emptyList()
                    items.addAll(ProductListMapper.mapItemsFrom(items = list, startPosition = items.size, eventNotifier = this@RelatedRecommendListViewModel))

                    val baseProductTitle = data.baseProductTitle ?: ""
                    val productTitle = data.productsTitle ?: ""

                    val baseProductItemModel = ProductListItemViewModel(
                        id = data.baseProduct?.id ?: "",
                        position = 0,
                        title = data.baseProduct?.name ?: "",
                        artistName = data.baseProduct?.artist?.profileName ?: "",
                        thumbImageUrl = data.baseProduct?.imageUrl ?: "",
                        saleRate = data.baseProduct?.saleRate ?: "",
                        priceSale = data.baseProduct?.salesPrice ?: "",
                        isAvailable = data.baseProduct?.reviewSummary?.count?.let { it > 0 } == true,
                        reviewCount = data.baseProduct?.reviewSummary?.count?.let { "(${NumberFormat.getInstance(Locale.US).format(it)})" } ?: "",
                        reviewRateLabel = data.baseProduct?.reviewSummary?.average?.toString() ?: "",
                        initialState = data.baseProduct?.isWish.isTrue(),
                        eventNotifier = this@RelatedRecommendListViewModel
                    )

                    // The header is set only on success; a failed load keeps whatever header was
                    // there before.
                    listState.set(RelatedListHeader(baseProductTitle, productTitle, baseProductItemModel))

                    // The list is emitted only after the header is set, and failures emit nothing.
                    onAction(PhotoState.Photos(items))
                }
                else -> {}
            }
        })
    }
}
