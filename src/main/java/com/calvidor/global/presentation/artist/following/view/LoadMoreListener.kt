package com.calvidor.global.presentation.artist.following.view

import androidx.lifecycle.viewModelScope
import domain.artist.usecase.ValtaTixListUseCase
import following.artists.ValtaTixResponseHandler
import paging.BaseFavoriteAction

class LoadMoreListener(
    private val activity: ValtaTixActivity
) : BaseFavoriteAction() {
    override fun onLoadMore() {
        val viewModel = activity.viewModel
        // Only request another page while the server returned a cursor.
        if (viewModel.nextCursor != null) {
            with(viewModel) {
                // The request resumes from the stored nextCursor. Its result goes to
                // ValtaTixResponseHandler rather than the callback in loadArtists().
                useCase.followingArtists.execute(
                        viewModelScope,
                        nextCursor,
                        ValtaTixResponseHandler(viewModel)
                )
            }
        }
    }
}
