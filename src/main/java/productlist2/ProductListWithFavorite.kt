/*
 * Bundles the product list use case and the favorite update use case as one dependency.
 */
package productlist2

import app.favorite.UpdateFavoriteUseCase
import productlist.ProductListUseCase

class ProductListWithFavorite constructor(
    val list: ProductListUseCase, val favorite: UpdateFavoriteUseCase
)
