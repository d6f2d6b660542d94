/*
 * Binds a product item by casting the binding to DetailHeaderBinding, setting the view model and
 * running pending bindings at once so the row shows current values.
 */
package app.product.detailcategory

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.DetailHeaderBinding

class ProductDetailCategoryViewHolder(itemView: View) :
    BindingViewHolder<ProductDetailCategoryItem, ViewDataBinding>(itemView) {

    override fun bind(viewModel: ProductDetailCategoryItem, position: Int) {
        (binding as DetailHeaderBinding?)?.let {
            it.setViewModel(viewModel)
            it.executePendingBindings()
        }
    }
}
