/*
 * Supplies checkout product rows: SortedAdapter keeps the items, and this class picks the holder
 * class from each row's view type.
 */
package checkout.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.SortedAdapter
import adapter.ViewTypeItem
import app.fenritix.FenriTixViewHolder
import app.order.item3.OrderItemViewHolder
import app.ui.ext.inflateLayout
import com.calvidor.global.R

internal class CheckoutProductAdapter : SortedAdapter<ViewTypeItem<*>>() {
    /**
     * viewType is read as an ordinal of CheckoutViewType, so 0 builds a FenriTixViewHolder and 1
     * an OrderItemViewHolder. Any other value throws ArrayIndexOutOfBoundsException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (CheckoutViewType.values()[viewType]) {
        CheckoutViewType.ARTIST ->
            FenriTixViewHolder(parent.inflateLayout(R.layout.layout_checkout_product_artist))
        CheckoutViewType.PRODUCT ->
            OrderItemViewHolder(parent.inflateLayout(R.layout.layout_checkout_product_item))
    }
}
