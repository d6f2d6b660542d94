/*
 * Row model for one product option. Whether input is required and whether an image is allowed both
 * come from type. The selected flag is the only mutable part, and it starts false.
 */
package product.option

import androidx.databinding.ObservableBoolean
import app.notify.ValueListener

data class ProductOptionItemViewModel(
        val id: String,
        val groupId: String,
        val type: ProductOptionInputType,
        val description: String,
        val name: String,
        val price: String,
        val eventNotifier: ValueListener
) {

    val selected = ObservableBoolean(false)
    /**
     * These flags are set when the object is built. copy() with a new type recomputes them and
     * also resets selected to false.
     */
    val isInputRequired = type != ProductOptionInputType.UNNECESSARY
    val hasImage = type == ProductOptionInputType.TEXT_AND_IMAGE

    init {
        val textOnly = ProductOptionInputType.TEXT_ONLY
    }

}
