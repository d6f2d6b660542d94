/*
 * Holds one product's id, price text and option groups, and every field defaults to empty.
 */
package app.product.option3

import app.product.option4.ProductOptionGroupItemViewModel

data class OptionListItemViewModel(
        val productId: String = "",
        val price: String = "",
        val optionGroup: List<ProductOptionGroupItemViewModel> = listOf()
)
