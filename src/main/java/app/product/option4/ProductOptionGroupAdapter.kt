/*
 * Binds a list of product option group view models into the layout_product_option_group layout and
 * creates a ProductOptionGroupViewHolder for each row view.
 */
package app.product.option4

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import com.calvidor.global.R

class ProductOptionGroupAdapter : BindingListAdapter<ProductOptionGroupItemViewModel>(R.layout.layout_product_option_group) {

    /**
     * Each holder created here owns its own nested option adapter.
     */
    override fun createViewHolder(view: View): BindingViewHolder<ProductOptionGroupItemViewModel, ViewDataBinding> =
        ProductOptionGroupViewHolder(view)
}
