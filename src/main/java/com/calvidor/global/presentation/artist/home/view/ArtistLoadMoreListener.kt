/*
 * Requests the next page of the artist's products when more is needed, using the view model's
 * cursor and list request. Once the cursor is null, nothing further is fetched.
 */
package com.calvidor.global.presentation.artist.home.view

import androidx.lifecycle.viewModelScope
import artist.list.ArtistProductListHandler as ArtistNextPageCallback
import paging.BaseFavoriteAction

class ArtistLoadMoreListener(val activity: ArtistActivity) : BaseFavoriteAction() {

    override fun afterLoadMore() {
        val model = activity.viewModel
        if (model.nextCursor != null) {
            model.useCase.list.execute(model.viewModelScope, model.artistId, model.nextCursor, ArtistNextPageCallback(model))
        }
    }
}
