package header

import app.product.list.ProductListItemViewModel

/**
 * Header of the related-recommend list: the base product's title line, the title line of the
 * recommended products, and the base product itself.
 */
class RelatedListHeader(
    val baseProductTitle: String,
    val productsTitle: String,
    val baseProduct: ProductListItemViewModel
)
