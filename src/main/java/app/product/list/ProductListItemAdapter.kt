/*
 * Inflates layout_product_list_item for each row and binds every ProductListItemViewModel through
 * a ProductViewHolder.
 */
package app.product.list

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R

class ProductListItemAdapter : BindingListAdapter<ProductListItemViewModel>(
    R.layout.layout_product_list_item
) {

    override fun createViewHolder(view: View): BindingViewHolder<ProductListItemViewModel, ViewDataBinding> {
        // The cast widens the holder's SummaryBinding type to ViewDataBinding; because generics
        // are erased it is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return ProductViewHolder(view) as BindingViewHolder<ProductListItemViewModel, ViewDataBinding>
    }

}
