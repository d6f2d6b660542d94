/*
 * Sealed EventEntity events for an artist detail screen. Most cases carry the artist id and a
 * position, and the two product cases also carry the ProductItemModel. ArtistProfileAction nests
 * the error case that holds only the artist id.
 */
package app.state3

import app.product.list.ProductItemModel
import event.EventEntity

sealed class DetailState : EventEntity() {

    class ShowError(val artistId: String, val position: Int) : DetailState()

    class ProtectedAction(
        val artistId: String,
        val position: Int,
        val product: ProductItemModel
    ) : DetailState()

    class OpenProductDetail(
        val artistId: String,
        val position: Int,
        val product: ProductItemModel
    ) : DetailState()

    sealed class ArtistProfileAction : DetailState() {

        class ShowArtistError(val artistId: String) : ArtistProfileAction()
    }
}
