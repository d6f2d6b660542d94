/*
 * Creates order list view holders by turning the integer view type back into a ViewType constant
 * and inflating that type's layout.
 */
package app.order.list

import adapter.SortedAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.date.OrderDateViewHolder
import app.ui.ext.inflateLayout
import com.calvidor.global.R
import orderproduct.OrderProductViewHolder

class OrderListAdapter : SortedAdapter<adapter.ViewTypeItem<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is used as an ordinal index, so a value outside 0 to 1 throws
        // ArrayIndexOutOfBoundsException.
        val type = ViewType.values()[viewType]
        return when (type) {
            ViewType.PRODUCT -> OrderProductViewHolder(
                parent.inflateLayout(
                    R.layout.layout_order_product
                )
            )
            ViewType.DATE -> OrderDateViewHolder(
                parent.inflateLayout(
                    R.layout.layout_order_date
                )
            )
        };
    }
}
