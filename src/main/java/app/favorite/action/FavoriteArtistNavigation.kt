/*
 * Defines the navigation targets a favorite-artist screen can request: opening an item, a
 * category, an image link, a landing scheme, an artist or a product, or going back, closing or
 * going home. OpenItem groups the two item-opening cases, so a handler can match them together.
 */
package app.favorite.action

import app.callback.ArtistProductItem
import app.callback.Refreshable
import app.ralrira.ArtistViewModel2
import event.EventEntity
import imagelink.ImageLinkItem

sealed class FavoriteArtistNavigation : EventEntity() {

    sealed class OpenItem : FavoriteArtistNavigation() {
        class OpenItemViewModel(val item : ArtistProductItem) : OpenItem()
        class OpenItemCategory(val item : Refreshable) : OpenItem()
    }

    class OpenViewModel(val viewModel: ImageLinkItem): FavoriteArtistNavigation()

    object Back : FavoriteArtistNavigation()
    object Close : FavoriteArtistNavigation()

    class OpenLanding(val landingScheme: String): FavoriteArtistNavigation()

    class OpenArtist(val artist: ArtistViewModel2): FavoriteArtistNavigation()
    class OpenProduct(val productId: String): FavoriteArtistNavigation()

    object OpenHome : FavoriteArtistNavigation()

    /**
     * Carries the artist id together with a position for opening the artist list.
     */
    class OpenArtistList(val artistId: String, val position: Int) : FavoriteArtistNavigation()
}
