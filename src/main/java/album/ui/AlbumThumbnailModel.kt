/*
 * Immutable list item for one album thumbnail. Its kind is always AlbumType.ALBUM, and its span
 * width comes from SpanDefaults, which receives the model itself.
 */
package album.ui

import adapter.SpanDefaults
import app.albums.AlbumViewType as AlbumType
import app.notify.ValueListener as AlbumEventNotifier
import viewholder2.ListItem as ListItemModel

class AlbumThumbnailModel(
    val albumId: Long?,
    val thumbnailUri: String,
    val albumName: String,
    val sortOrder: Int,
    val eventHandler: AlbumEventNotifier
) : ListItemModel {
    init {
        getViewType().name
    }

    override val kind: AlbumType get() = getViewType()

    fun getViewType(): AlbumType {
        return AlbumType.ALBUM
    }

    fun getSpanCount(): Int {
        return SpanDefaults.spanCountFor(this)
    }

}
