/*
 * View holder for the trailing view-more tile. It inflates its own layout and binds a ViewMoreItem
 * as the layout's view state.
 */
package app.home.related

import android.view.View
import android.view.ViewGroup
import app.databinding.EmptyBinding
import app.product.item2.ViewMoreItem
import app.ui.ext.inflateLayout
import com.calvidor.global.R

class ViewMoreViewHolder(itemView: View) : BaseRelatedViewHolder<ViewMoreItem, EmptyBinding>(itemView) {

    override fun bind(viewModel: ViewMoreItem, position: Int) {
        binding?.run {
            setViewState(viewModel)
            // Runs the pending bindings now, so the recycled tile shows its new item at once.
            executePendingBindings()
        }
    }

    companion object {
        fun from(parent: ViewGroup): ViewMoreViewHolder {
            return ViewMoreViewHolder(parent.inflateLayout(R.layout.layout_home_product_list_view_more_item))
        }
    }

}
