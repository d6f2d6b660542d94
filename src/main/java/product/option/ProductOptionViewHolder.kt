/*
 * Row holder that hands each ProductOptionItemViewModel to the row's data binding through
 * setViewModel, so the bound views show that option.
 */
package product.option

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.TextPairBinding as LayoutProductOptionBinding

class ProductOptionViewHolder(itemView: View) : BindingViewHolder<ProductOptionItemViewModel, ViewDataBinding>(itemView) {
    override fun bind(viewModel: ProductOptionItemViewModel, position: Int) {
        (binding as LayoutProductOptionBinding?)?.apply {
            setViewModel(viewModel)
        }
    }
}
