package productdetail

import event.EventEntity

/**
 * Opens the product detail screen of the given product.
 */
sealed class ProductDetailEvent : EventEntity() {
    class Open(val productId: String) : ProductDetailEvent()
}
