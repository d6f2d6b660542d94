package app.albums2

import album.ui.AlbumThumbnailModel
import com.calvidor.global.R
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import state2.LoadState

class GetAlbumsCoroutine(val viewModel: AlbumsViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            // The query runs on IO. An error clears the loading flag and goes to Timber.e, so no
            // Loaded state is sent for it.
            withContext(Dispatchers.IO) { useCase.execute() }
                .catch {
                    isLoading.set(false)
                    Timber.e(it)
                }.collect { albums ->
                    albumItems.addAll(
                        albums.map {
                            AlbumThumbnailModel(
                                albumId = it.bucketId,
                                thumbnailUri = it.data ?: "",
                                // albums built from recent media get the localized title
                                albumName = when (it.recentMediaId) {
                                    null -> it.name
                                    else -> stringProvider.context.getString(R.string.image_picker_recent_media)
                                },
                                sortOrder = it.count,
                                eventHandler = this
                            )
                        }
                    )
                    onAction(LoadState.Loaded(albumItems))
                    isLoading.set(false)
                }
        }
    }
}
