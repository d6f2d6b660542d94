/*
 * Holds the state of the artist product screen and drives the list, favorite and follow requests
 * in useCase. load resets the cursor and the product list, fetches the first page and posts
 * ListEvent with the products; later pages come through nextCursor. Follow and like taps go
 * straight to the server when a user is logged in. Otherwise they are parked in entity for the
 * activity to replay after login.
 */
package com.calvidor.global.presentation.artist.home.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import artist.list.ArtistBundle
import artist.list.ObservableFormState
import artist.Artist
import artist.ArtistFollowMapper
import app.artist.state.ArtistAction
import app.artist.state.ArtistEvent
import com.calvidor.global.api.model.reponse.artist.ArtistProductListResponse
import com.calvidor.global.common.manager.UserSession
import event.EventEntity
import app.ui.ext.isEmpty
import app.ui.ext.isFalse
import app.ui.ext.isTrue
import app.ui.ext.isTrueSafe
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import result.ApiResult
import app.observe.EntityViewModel
import app.product.list.ProductEvent
import app.product.list.ProductItemModel
import app.product.list.ProductListItemViewModel
import app.product.list.ProductListMapper
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState as UiStateEntity

class ArtistViewModel(
    val useCase: ArtistBundle
) : EntityViewModel() {

    /**
     * Filled by applyProducts from the artist in each list response.
     */
    @JvmField val profile: ObservableField<Artist?> = ObservableField()
    @JvmField val loading: ObservableFormState = ObservableFormState()
    @JvmField val requestHandler: LoadingIndicatorController = LoadingIndicatorController(false, this)
    var artistId: String = ""
    /**
     * Cursor for the next page. It is null before the first response and whenever a response gives
     * no next page, which stops ArtistLoadMoreListener from requesting more.
     */
    var nextCursor: String? = null
    val products = ArrayList<ProductListItemViewModel>()

    override fun onModelChanged(action: EventEntity) {
        if (action is ArtistAction.ArtistSelectAction) {
            // Without a stored user id, the tap is kept in entity instead of being sent;
            // ArtistActivity replays it when the login changes.
            if (UserSession.instance.loadUserId() != null) {
                toggleFollow(action.artist, explicitly = false)
            } else {
                entity = ArtistAction.ArtistSelectAction(action.artist)
            }
        } else if (action is ProductEvent.ProductSelectEvent) {
            if (UserSession.instance.loadUserId() != null) {
                toggleLike(action.product, explicitly = false)
            } else {
                entity = ProductEvent.ProductSelectEvent(action.product)
            }
        } else if (action is UiStateEntity.SectionState) {
            // notifyRefresh posts IdleEvent, which the activity answers with a full reload.
            notifyRefresh()
        }
    }

    /**
     * API를 읽어 데이터를 교체하는 역할 - 리스트를 초기화하는 데 사용됨
     */
    fun load() {
        products.clear()
        // Because the cursor is reset to null, the request below fetches the first page.
        nextCursor = null
        loading.loading.setTrue()
        requestHandler.hideLoading()

        useCase.list.execute(viewModelScope, artistId, nextCursor) { response ->
            loading.loading.setFalse()
            requestHandler.handleResponse(response)
            when (response) {
                is ApiResult.Success -> {
                    val data = response.data
                    val pagination = data.paginationNumber
                    nextCursor = pagination?.nextPage
                    // Cleared again because an earlier Loading result may already have appended
                    // items; without this step those items would appear twice.
                    products.clear()
                    applyProducts(data)
                    postEvent(ArtistEvent.ListEvent(products))
                }
                is ApiResult.Loading -> {
                    // A Loading result may carry data before the final result; that data is
                    // appended and shown, and a later Success replaces it. Errors fall to the else
                    // branch, where only requestHandler sees them.
                    response.data?.also { applyProducts(it) }
                    postEvent(ArtistEvent.ListEvent(products))
                }
                else -> Unit
            }
        }
    }

    /**
     * 단일 아이템을 좋아요 진행하는 역할
     */
    fun toggleLike(product: ProductItemModel, explicitly: Boolean) {
        // The second argument is the negation of the current like state, so a liked product is
        // sent as an unlike and vice versa. explicitly is true only for a tap replayed after
        // login, and a reload then follows success.
        useCase.favorite.execute(viewModelScope, product.id, product.observableState.isFalse()) { response ->
            if (response is ApiResult.Success) {
                if (explicitly) {
                    postEvent(ArtistEvent.IdleEvent)
                }
            }
        }
    }

    /**
     * 단일 아티스트를 팔로우 진행하는 역할
     */
    fun toggleFollow(artist: Artist, explicitly: Boolean) {
        // The request uses the screen's artistId, not an id from the passed artist, together with
        // the inverse of that artist's following flag.
        useCase.follow.execute(viewModelScope, artistId, artist.following.isFalse()) { response ->
            if (response is ApiResult.Success) {
                val data = response.data
                // A successful follow that carries a non-empty message shows it through ErrorEvent
                // as a snackbar. An unfollow, or an empty message, posts nothing.
                if (data.isFollow.isTrueSafe() && data.message.orEmpty().isNotEmpty()) {
                    postEvent(ArtistEvent.ErrorEvent(data.message.orEmpty()))
                }
                if (explicitly) {
                    postEvent(ArtistEvent.IdleEvent)
                }
            }
        }
    }

    fun notifyRefresh() {
        postEvent(ArtistEvent.IdleEvent)
    }

    companion object {
        /**
         * Appends to products and never clears them; load decides when to clear.
         */
        private fun ArtistViewModel.applyProducts(response: ArtistProductListResponse.Success) {
            response.artist?.let {
                this.profile.set(ArtistFollowMapper.toArtist(it, this@applyProducts))
                // The query is set only while it is empty, so a later response does not overwrite
                // text that is already there.
                if (loading.query.isEmpty()) {
                    loading.query.set(it.name)
                }
            }
            // A missing product list is treated as empty, so only the profile is updated.
            this.products.addAll(ProductListMapper.mapItemsFrom(response.products.orEmpty(), 0, this@applyProducts))
        }
    }

}
