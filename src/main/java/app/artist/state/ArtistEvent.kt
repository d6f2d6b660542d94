/*
 * Defines the artist screen's events: idle, a chosen artist id, an error message, or a list of
 * products.
 */
package app.artist.state

import base.Event
import app.product.list.ProductListItemViewModel

sealed class ArtistEvent : Event() {
    object IdleEvent : ArtistEvent()
    class ArtistIdEvent(val artistId: String) : ArtistEvent()
    class ErrorEvent(val message: String) : ArtistEvent()
    class ListEvent(val list: List<ProductListItemViewModel>) : ArtistEvent()
}
