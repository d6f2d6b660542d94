package recently

import app.product.list.ProductItemModel
import event.EventEntity

/** What the recently-viewed screen shows: the loaded products, or a cleared list to reload. */
sealed class RecentlyViewedState : EventEntity() {
    class ItemsLoaded(val items: List<ProductItemModel>) : RecentlyViewedState()
    object ItemsCleared : RecentlyViewedState()
}
