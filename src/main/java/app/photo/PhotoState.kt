/*
 * Photo state holding the product list item view models to display.
 */
package app.photo

import app.product.list.ProductListItemViewModel
import base.Event

sealed class PhotoState : Event() {

    class Photos(val items: List<ProductListItemViewModel>) : PhotoState()
}
