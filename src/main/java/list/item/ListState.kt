/*
 * Sealed set of list results sent as events: empty, one coupon item, or several product items.
 */
package list.item

import app.coupon.list.CouponItemViewModel
import app.product.list.ProductListItemViewModel
import base.Event

sealed class ListState: Event() {
    object EmptyState: ListState()
    class SingleItemState( val itemViewModel: CouponItemViewModel ): ListState()
    class MultiItemState( val items: List<ProductListItemViewModel> ): ListState()
}
