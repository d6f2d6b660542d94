/*
 * Holds the followed-artists list and its pagination cursor, fetches pages through the use case
 * bundle and publishes them to the screen as ItemsState through onAction. nextCursor is shared
 * with LoadMoreListener, which reads it to decide whether another page exists. Favorite toggles
 * that arrive as model events are forwarded to the favorite use case.
 */
package com.calvidor.global.presentation.artist.following.viewmodel

import androidx.lifecycle.viewModelScope
import app.valtatix.toViewModels
import app.observe.EntityViewModel
import app.state3.DetailState
import app.state3.ItemsState
import app.ui.ext.isFalse
import app.ui.ext.setFalse
import app.uistate.LoadingIndicatorController
import event.EventEntity as Event
import com.calvidor.global.common.manager.UserSession
import domain.artist.usecase.ValtaTixListUseCase
import following.artists.ValtaTixBundle
import following.artists.ValtaTixResponseIgnorer
import following.artists.LoadingState
import result.ApiResult

class ValtaTixViewModel(
        val useCase: ValtaTixBundle
): EntityViewModel() {

    @JvmField val paginator = LoadingIndicatorController(false, this)
    @JvmField val resultHolder = LoadingState()

    val artists = ArrayList<app.valtatix.ValtaTixViewModel>()
    var nextCursor: String? = null

    override fun onModelChanged(entity: Event) {
        when (entity) {
            is DetailState.ProtectedAction -> {
                // Favorite changes are only sent for a signed-in user.
                if (UserSession.instance.loadUserId() != null) {
                    val m = entity.product
                    // The flag sent is isFalse() of the item's current observable state, and
                    // ValtaTixResponseIgnorer is passed, so no result is handled here.
                    useCase.favorite.execute(viewModelScope, m.id, m.observableState.isFalse(), ValtaTixResponseIgnorer)
                }
            }
        }
    }

    /** Loads the list again from its first page. */
    fun reload() {
        // While this first-page request runs, nextCursor stays null, so LoadMoreListener skips
        // load-more requests.
        nextCursor = null
        loadArtists()
    }

    fun loadArtists() {
        useCase.followingArtists.execute(viewModelScope, nextCursor) {
            paginator.handleResponse(it)
            resultHolder.loading.setFalse()
            when (it) {
                is ApiResult.Success -> {
                    it.data.let { result ->
                        nextCursor = result.paginationCursor?.next
                        toViewModels(result, this@ValtaTixViewModel).let { viewModels ->
                            artists.clear()
                            artists.addAll(viewModels)
                            onAction(ItemsState(artists))
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
