/*
 * Binds an option group row to a ListHeaderBinding and fills its nested list with the group's
 * options through a ProductOptionDelegate owned by this holder.
 */
package app.product.option4

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingViewHolder
import app.databinding.ListHeaderBinding
import product.option.ProductOptionDelegate

class ProductOptionGroupViewHolder(itemView: View) :
    BindingViewHolder<ProductOptionGroupItemViewModel, ViewDataBinding>(itemView) {

    private val optionAdapter = ProductOptionDelegate()

    override fun bind(item: ProductOptionGroupItemViewModel, index: Int) {
        // Returns early, without binding, when there is no binding.
        val view = binding as ListHeaderBinding? ?: return

        // Skips rebinding when an equal model is already set, so the nested list is rebuilt only
        // for changed groups.
        if (view.headerModel != item) {
            view.headerModel = item

            // Attaches the adapter once and reuses it on later binds; only its items are replaced.
            if (view.listView.adapter == null) {
                view.listView.adapter = optionAdapter
            }

            optionAdapter.clearItems()
            optionAdapter.addItems(item.optionList)
        }
    }
}
