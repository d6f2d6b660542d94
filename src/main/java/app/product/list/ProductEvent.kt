/*
 * Defines the two events a product row can emit, each carrying the ProductItemModel concerned.
 */
package app.product.list

import event.EventEntity

sealed class ProductEvent : EventEntity() {

    data class ProductSelectEvent(

        val product: ProductItemModel

    ) : ProductEvent()

    data class ProductOpenEvent(

        val product: ProductItemModel

    ) : ProductEvent()

}
