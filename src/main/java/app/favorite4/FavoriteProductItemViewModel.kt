/*
 * A ListItem that wraps one ProductListItemViewModel for a favorites row.
 */
package app.favorite4

import app.list.item.ListItem
import app.product.list.ProductListItemViewModel

data class FavoriteProductItemViewModel(
    val product: ProductListItemViewModel
) : ListItem
