/*
 * Builds the wishlist screen list in a fixed order: a following-artists header, one carousel entry
 * holding the followed artists, a products header, then product rows or one placeholder.
 * loadWishlist first checks for a signed-in user. Without one, it fills the sign-in texts and
 * stops. Otherwise it fetches the favorites, and one callback, also given to the launch's
 * exception handler, rebuilds items and publishes them with Content.Loaded. onModelChanged sends
 * favorite toggles to the repository only for signed-in users and maps section state events to
 * Content actions. The companion helpers append to the model's items in the order the callback
 * calls them.
 */
package com.calvidor.global.presentation.main.content.favorite.viewmodel

import androidx.lifecycle.viewModelScope
import app.favorite.artist.FavoriteArtistProductItemViewModel
import app.observe.EntityViewModel
import com.calvidor.global.R
import com.calvidor.global.api.model.reponse.artist.ValtaTixListResponse
import com.calvidor.global.api.model.reponse.favorite.FavoriteListResponse
import com.calvidor.global.common.manager.UserSession
import app.home.viewholder.NotifyingViewModel
import event.EventEntity as Event
import app.ui.ext.isFalse
import app.ui.ext.isTrue
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import app.favorite.viewmodel.FavoriteRepositories
import app.favorite.viewmodel.FavoriteSearchState
import app.favorite.viewmodel.IgnoreResponseHandler
import app.favorite2.FavoriteCompositeResponse as FavoriteComposite
import app.favorite.favoriteListFetch
import app.list.item.ListItem
import app.feed.state.Content
import app.feed.state.Event as FavoriteLogEvent
import app.favorite4.FavoriteProductItemViewModel
import app.favorite.view.FavoriteTitleItemViewModel
import favorite.artist.FavoriteArtistItemViewModel
import app.list.item.ItemType
import kotlinx.coroutines.launch
import app.product.list.ProductEvent
import app.product.list.ProductListMapper
import app.favorite5.AppContextHolder
import result.ApiResult
import app.event.ui.EventItemViewModel
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState.SectionState
import app.favorite.ExceptionHandlerWithCallback

class FavoriteViewModel(
    val useCase: FavoriteRepositories,
    private val resourceProvider: AppContextHolder
) : EntityViewModel() {

    /**
     * Overwritten with composite.next on each successful load.
     */
    var nextPageKey: String? = null
    @JvmField val emptyState = FavoriteSearchState()
    @JvmField val pageState = LoadingIndicatorController(true, this)
    /**
     * The same list instance is published in Content.Loaded, so rebuilding it changes what was
     * handed out.
     */
    val items = ArrayList<ListItem>()

    fun loadWishlist() {
        // Cleared before the sign-in check, so a signed-out reload also drops earlier rows, though
        // that path publishes nothing.
        items.clear()

        val userSession = UserSession.instance ?: UserSession().also { UserSession.instance = it }
        if (UserSession.loadUserId(userSession) == null) {
            // Signed out: the empty state gets the sign-in message and button text, and no fetch
            // is started.
            with(emptyState) {
                keyword.set(
                    resourceProvider.context
                        .getString(R.string.sign_in_and_create_your_own_collection_dot)
                )
                pendingKeyword.set(
                    resourceProvider.context
                        .getString(R.string.sign_in)
                )
            }

            // Signed out calls pageState.showLoading; signed in calls hideLoading before the
            // fetch.
            pageState.showLoading()

            emptyState.loading.setFalse()
            return
        } else {
            pageState.hideLoading()
        }

        // Set here and cleared by the callback on every result.
        emptyState.loading.setTrue()
        val fetcher = useCase.favorites
        val responseCallback: (ApiResult<*, *>) -> Unit = {
            pageState.handleResponse(it)
            emptyState.loading.setFalse()

            when (it) {
                is ApiResult.Success -> {
                    // The cast expects this fetch's Success data to be a FavoriteComposite.
                    val composite = it.data as FavoriteComposite

                    nextPageKey = composite.next

                    addArtistHeader(
                        model = this,
                        isArtistEmpty = composite.favoriteArtist?.artists.isNullOrEmpty().isTrue()
                    )

                    addArtistItems(
                        model = this,
                        success = composite.favoriteArtist
                    )
                    addProductHeader(model = this)

                    // 찜한 상품이 없으면 빈 화면 아이템을 추가한다.
                    if (composite.favoriteProduct?.products.isNullOrEmpty()) {
                        items.add(
                            NotifyingViewModel(
                                eventNotifier = this
                            )
                        )
                    } else {
                        addProductItems(
                            model = this,
                            success = composite.favoriteProduct
                        )
                    }

                    onAction(
                        Content.Loaded(
                            items = items
                        )
                    )
                }
                else -> {
                    // The failure path builds the same skeleton: an empty artist header, an artist
                    // carousel with no artists, the products header and the placeholder.
                    addArtistHeader(
                        model = this,
                        isArtistEmpty = true
                    )

                    addArtistItems(
                        model = this,
                        success = null
                    )

                    addProductHeader(model = this)

                    items.add(
                        NotifyingViewModel(
                            eventNotifier = this
                        )
                    )

                    onAction(
                        Content.Loaded(
                            items = items
                        )
                    )
                }
            }
        }
        viewModelScope.launch(ExceptionHandlerWithCallback(responseCallback)) {
            favoriteListFetch(fetcher, responseCallback)
        }
    }

    override fun onModelChanged(entity: Event) {
        // isFavorite is the negation of the current state, so a product now false is requested as
        // a favorite. The response is ignored, and nothing is sent without a user id.
        if (entity is ProductEvent.ProductSelectEvent) {
            val userSession = UserSession.instance ?: UserSession().also { UserSession.instance = it }
            if (UserSession.loadUserId(userSession) != null) {
                entity.product.let { product ->
                    useCase.favoriteProducts.execute(
                        scope = viewModelScope,
                        productId = product.id,
                        isFavorite = product.observableState.isFalse(),
                        callback = IgnoreResponseHandler
                    )
                }
            }
        } else if (entity is SectionState.SectionEmpty) {
            val userSession = UserSession.instance ?: UserSession().also { UserSession.instance = it }
            if (UserSession.loadUserId(userSession) != null) {
                onAction(Content.Status.Loading)
            } else {
                onChange(FavoriteLogEvent.Retry)
                onAction(Content.Status.Failed)
            }
        } else if (entity is SectionState.SectionLoading) {
            // SectionLoading maps to Content.Empty.
            onAction(Content.Empty)
        }
    }


    companion object {

        /**
         * The products header always passes fromEmpty false, even when the placeholder follows.
         */
        private fun addProductHeader(model: FavoriteViewModel) {
            val context = model.resourceProvider.context
            model.items.add(
                FavoriteTitleItemViewModel(
                    title = context.getString(R.string.n_item),
                    fromViewType = ItemType.PRODUCT,
                    fromEmpty = false,
                    eventNotifier = model
                )
            )
        }

        fun addProductItems(
            model: FavoriteViewModel,
            success: FavoriteListResponse.Success?
        ) {
            val mapper = ProductListMapper
            val products = success?.products ?: emptyList()
            // startPosition counts product rows already in items, so numbering continues after
            // them. After loadWishlist's clear, only headers precede this call, giving 0.
            val itemList = mapper.mapItemsFrom(
                items = products,
                startPosition = model.items.filterIsInstance<FavoriteProductItemViewModel>().size,
                eventNotifier = model
            ).map { product ->
                FavoriteProductItemViewModel(product = product)
            }
            model.items.addAll(itemList)
        }

        private fun addArtistHeader(model: FavoriteViewModel, isArtistEmpty: Boolean) {
            val context = model.resourceProvider.context
            model.items.add(
                FavoriteTitleItemViewModel(
                    title = context.getString(R.string.following_artists),
                    fromViewType = ItemType.ARTIST,
                    fromEmpty = isArtistEmpty,
                    eventNotifier = model
                )
            )
        }

        private fun addArtistItems(
            model: FavoriteViewModel,
            success: ValtaTixListResponse.Success?
        ) {
            // index is the artist's place in the response. The two thumbnails come from the first
            // and second products, and missing ones become empty strings, as do missing fields.
            val itemList = success?.artists?.mapIndexed { index, artist ->
                FavoriteArtistProductItemViewModel(
                    id = artist.id ?: "",
                    name = artist.name ?: "",
                    profileImage = artist.imageUrl ?: "",
                    categoryName = artist.category?.name ?: "",
                    firstThumbnail = artist.products?.let { products ->
                        products.firstOrNull()?.imageUrl ?: ""
                    } ?: "",
                    secondThumbnail = artist.products?.let { products ->
                        products.getOrNull(1)?.imageUrl ?: ""
                    } ?: "",
                    index = index,
                    eventNotifier = model
                )
            } ?: emptyList()

            val items = ArrayList<Any>()
            items.addAll(itemList)
            // At 20 or more artists an EventItemViewModel is appended after them: 20 artists give
            // 21 entries, 19 give 19.
            if (items.size >= 20) {
                items.add(EventItemViewModel(eventNotifier = model))
            }
            // All artists are wrapped in one FavoriteArtistItemViewModel, so items gains exactly
            // one entry here, even when there are no artists.
            model.items.add(
                FavoriteArtistItemViewModel(
                    artistProductList = items
                )
            )
        }
    }
}
