/*
 * Carries one product row of the following list, pairing an artist id and unit index with that
 * product's list view model; its kind is always PRODUCT.
 */
package app.following.product

import adapter.ViewTypeItem
import app.valtatix.FollowingViewType
import app.notify.ValueListener
import app.product.list.ProductListItemViewModel

internal data class ValtaTixProductItemViewModel(

    val artistId: String,

    val product: ProductListItemViewModel,

    val unitIndex: Int,

    val eventNotifier: ValueListener

) : ViewTypeItem<FollowingViewType> {

    override val kind: FollowingViewType
        get() = FollowingViewType.PRODUCT

}
