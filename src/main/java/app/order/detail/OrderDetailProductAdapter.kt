/*
 * Binding list adapter that inflates layout_order_detail_product for each ordered product row and
 * wraps each inflated view in an OrderDetailProductViewHolder.
 */
package app.order.detail

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R

/**
 * RecyclerView data-binding
 */
internal class OrderDetailProductAdapter : BindingListAdapter<OrderDetailProductItemViewModel>(R.layout.layout_order_detail_product) {

    /**
     * Each returned holder builds its own AttachedAdapter for that row's images.
     */
    override fun createViewHolder(view: View): BindingViewHolder<OrderDetailProductItemViewModel, ViewDataBinding> {
        return OrderDetailProductViewHolder(view)
    }
}
