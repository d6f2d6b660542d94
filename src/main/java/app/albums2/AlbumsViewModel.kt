package app.albums2

import album.ui.AlbumThumbnailModel
import androidx.databinding.ObservableBoolean
import app.albums.ImagePickerContext
import app.imagepicker.album.AlbumContentsHolder
import app.observe.EntityViewModel
import listbinding.DefaultListBinder

class AlbumsViewModel(
    val useCase: AlbumContentsHolder,
    val stringProvider: ImagePickerContext
) : EntityViewModel() {

    val listBinder = DefaultListBinder(this)

    val isLoading = ObservableBoolean()
    val albumItems = arrayListOf<AlbumThumbnailModel>()

    init {
        // This flips canDrag from whatever DefaultListBinder starts with, so the result depends on
        // that default.
        listBinder.config.canDrag.set(!listBinder.config.canDrag.get())
    }
}
