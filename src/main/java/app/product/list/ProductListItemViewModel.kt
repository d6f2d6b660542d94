/*
 * Product list row built from strings already formatted for display. The three visibility flags
 * are computed once, at construction, from whether their strings are empty.
 */
package app.product.list

import androidx.databinding.ObservableBoolean
import app.notify.ValueListener

class ProductListItemViewModel(

    override val id: String,

    override val position: Int,

    val title: String,

    val artistName: String,

    val thumbImageUrl: String,

    val saleRate: String,

    val priceSale: String,

    val isAvailable: Boolean,

    val reviewCount: String,

    val reviewRateLabel: String,

    initialState: Boolean,

    override val eventNotifier: ValueListener

) : ProductItemModel {

    /**
     * An ObservableBoolean lets bound views update when the favorite state changes; initialState
     * only seeds it.
     */
    override val observableState = ObservableBoolean(initialState)

    val saleRateVisible = saleRate.isNotEmpty()

    val priceSaleVisible = priceSale.isNotEmpty()

    val reviewRateVisible = reviewRateLabel.isNotEmpty()

}
