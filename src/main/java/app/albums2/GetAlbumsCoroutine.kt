package app.albums2

import album.ui.AlbumThumbnailModel
import app.imagepicker.album.AlbumItemListExecution
import com.calvidor.global.R
import gw.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import state2.LoadState

class GetAlbumsCoroutine(val viewModel: AlbumsViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            // The query runs on IO. An error clears the loading flag and goes to a_2.a.c, so no
            // Loaded state is sent for it.
            withContext(Dispatchers.IO, AlbumItemListExecution(useCase))
                .catch {
                    isLoading.set(false)
                    a_2.a.c(it)
                }.collect { albums ->
                    albumItems.addAll(
                        albums.map {
                            AlbumThumbnailModel(
                                bucketId = it.bucketId,
                                data = it.data ?: "",
                                // albums built from recent media get the localized title
                                name = when (it.recentMediaId) {
                                    null -> it.name
                                    else -> stringProvider.context.getString(R.string.image_picker_recent_media)
                                },
                                count = it.count,
                                presenter = this
                            )
                        }
                    )
                    onAction(LoadState.Loaded(albumItems))
                    isLoading.set(false)
                }
        }
    }
}
