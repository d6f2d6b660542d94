/*
 * Row data for one product in the favorite-artist list, holding its name, images, category and
 * index; it always reports PRODUCT as its kind.
 */
package app.favorite.artist

import adapter.ViewTypeItem
import app.favorite3.ArtistItemType
import app.notify.ValueListener

data class FavoriteArtistProductItemViewModel(
        val id: String,
        val name: String,
        val profileImage: String,
        val categoryName: String,
        val firstThumbnail: String,
        val secondThumbnail: String,
        val index: Int,
        val eventNotifier: ValueListener
) : ViewTypeItem<ArtistItemType> {
    /**
     * True only when both thumbnail strings are empty; it is computed once at construction, since
     * both fields are immutable.
     */
    val bothThumbnailsEmpty = firstThumbnail.isEmpty() && secondThumbnail.isEmpty()

    override val kind: ArtistItemType
        get() = ArtistItemType.PRODUCT
}
