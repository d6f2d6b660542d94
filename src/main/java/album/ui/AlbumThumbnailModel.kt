package album.ui

import adapter.SpanDefaults
import app.albums.AlbumType
import app.notify.AlbumEventNotifier
import recycler.ListItemModel

class AlbumThumbnailModel(
    val albumId: Long?,
    val thumbnailUri: String,
    val name: String,
    val sortOrder: Int,
    val eventNotifier: AlbumEventNotifier
) : ListItemModel {
    /**
     * Calls getViewType once during construction and discards the enum name it reads.
     */
    init {
        getViewType().name
    }

    override fun getViewType(): Enum<*> {
        return AlbumType.ALBUM
    }

    /**
     * The span count comes from SpanDefaults for this model.
     */
    override fun getSpanCount(): Int {
        return SpanDefaults.spanCountFor(this)
    }

}
