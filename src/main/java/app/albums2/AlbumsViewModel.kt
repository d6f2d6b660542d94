package app.albums2

import album.ui.AlbumThumbnailModel
import androidx.databinding.ObservableBoolean
import app.albums.ImagePickerContext
import app.imagepicker.album.AlbumContentsHolder
import app.observe.EntityViewModel
import app.toolbar.ToolbarState as DefaultListBinder

class AlbumsViewModel(
    val useCase: AlbumContentsHolder,
    val stringProvider: ImagePickerContext
) : EntityViewModel() {

    @JvmField val listBinder = DefaultListBinder(this)

    @JvmField val isLoading = ObservableBoolean()
    val albumItems = arrayListOf<AlbumThumbnailModel>()

    init {
        // This flips the title arrow from whatever DefaultListBinder starts with, so the result depends on
        // that default.
        listBinder.title.expanded.set(!listBinder.title.expanded.get())
    }
}
