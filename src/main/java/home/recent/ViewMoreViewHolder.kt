/*
 * Binds the view-more entry into an EmptyBinding's viewState; with any other binding type, bind
 * does nothing.
 */
package home.recent

import android.view.View
import app.databinding.EmptyBinding
import app.product.item.ViewMoreItemViewModel

class ViewMoreViewHolder(view: View) : RecentlyViewedViewHolder<ViewMoreItemViewModel, EmptyBinding>(view) {
    override fun bind(data: ViewMoreItemViewModel, position: Int) {
        (binding as? EmptyBinding)?.apply {
            viewState = data
            executePendingBindings()
        }
    }

    companion object
}
