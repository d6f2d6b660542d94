/*
 * View holder for one related product tile. It inflates its own layout and binds a ProductItem
 * through the header binding.
 */
package app.home.related

import android.view.View
import android.view.ViewGroup
import app.databinding.ItemHeaderBinding
import app.product.item2.ProductItem
import app.ui.ext.inflateLayout
import com.calvidor.global.R

class RelatedProductViewHolder(itemView: View) : BaseRelatedViewHolder<ProductItem, ItemHeaderBinding>(itemView) {

    override fun bind(viewModel: ProductItem, position: Int) {
        binding?.run {
            setHeaderViewModel(viewModel)
            // Runs the pending bindings now, so the recycled view shows the new product in this
            // pass.
            executePendingBindings()
        }
    }

    companion object {
        fun from(parent: ViewGroup): RelatedProductViewHolder {
            return RelatedProductViewHolder(parent.inflateLayout(R.layout.layout_home_related_product_item))
        }
    }

}
