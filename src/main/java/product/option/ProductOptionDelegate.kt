/*
 * Adapter that inflates R.layout.layout_product_option for each ProductOptionItemViewModel. Each
 * row is bound through a ProductOptionViewHolder built from the inflated view.
 */
package product.option

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R

class ProductOptionDelegate : BindingListAdapter<ProductOptionItemViewModel>(R.layout.layout_product_option) {

    override fun createViewHolder(view: View): BindingViewHolder<ProductOptionItemViewModel, ViewDataBinding> = ProductOptionViewHolder(view)

}
