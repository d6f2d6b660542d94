/*
 * Defines the product-related events, each subclass holding the identifiers needed for one user
 * interaction. Idle is a stateless singleton that carries no data.
 */
package app.order.item4

import event.EventEntity

sealed class ProductEvent : EventEntity() {

    object Idle : ProductEvent()

    class ProductSelected(val productId: String)
        : ProductEvent()

    class ReviewSelected(val productId: String, val reviewId: String)
        : ProductEvent()

    class OrderProductSelected(val productId: String, val orderId: String, val orderItemId: String)
        : ProductEvent()

    /**
     * Bundles the order item's artist, order number and product display fields into one event.
     */
    class OrderItemTapped(
        val artistId: String,
        val orderItemId: String,
        val orderNumber: String,
        val productId: String,
        val productName: String,
        val productThumbnail: String
    ) : ProductEvent()

    class TrackingUrlOpened(val tackingUrl: String)
        : ProductEvent()

}
