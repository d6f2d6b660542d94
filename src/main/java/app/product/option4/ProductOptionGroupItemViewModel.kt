/*
 * Row model for one option group. It holds fixed group data plus observable flags that data
 * binding can watch for expansion and selection.
 */
package app.product.option4

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.notify.ValueListener
import product.option.ProductOptionItemViewModel

data class ProductOptionGroupItemViewModel(
    val groupId: String,
    val position: Int,
    val groupName: String,
    val optionList: List<ProductOptionItemViewModel>,
    val eventNotifier: ValueListener
) {
    /**
     * Starts collapsed and unselected. Because these are body properties, the data class's equals
     * ignores them.
     */
    val expanded = ObservableBoolean(false)

    val selected = ObservableBoolean(false)

    val optionViewModels = ObservableField<ProductOptionItemViewModel>()
}
