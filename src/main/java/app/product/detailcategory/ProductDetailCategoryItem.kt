/*
 * Holds one product's display fields for a detail category row, with prices kept as text, plus an
 * event listener.
 */
package app.product.detailcategory

import app.notify.ValueListener

class ProductDetailCategoryItem(
    val id: String,
    val categoryId: String,
    val title: String,
    val priceSale: String,
    val isOnSale: Boolean,
    val saleRate: String,
    val isFreeShipping: Boolean,
    val thumbImageUrl: String,
    val eventNotifier: ValueListener
)
