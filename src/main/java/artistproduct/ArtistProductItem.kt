package artistproduct

import adapter.ViewTypeItem
import app.notify.ValueListener
import artistdetail.ItemViewType

/**
 * One product of the seller row on the product detail screen ("other products of this artist").
 * position is the product's index in the row; callback receives the row's clicks.
 */
class ArtistProductItem(
    @JvmField val artistId: String,
    @JvmField val productId: String,
    @JvmField val imageUrl: String,
    @JvmField val productName: String,
    @JvmField val position: Int,
    @JvmField val callback: ValueListener
) : ViewTypeItem<ItemViewType> {

    override val kind get() = ItemViewType.PRODUCT
}
