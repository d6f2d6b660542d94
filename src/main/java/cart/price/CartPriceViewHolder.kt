/*
 * Binds a CartPriceItem into a TripleTextBinding through setSummary and applies the binding at
 * once.
 */
package cart.price

import adapter.ViewTypeItem
import android.view.View
import app.databinding.TripleTextBinding
import viewholder.ItemViewHolder

class CartPriceViewHolder(itemView: View) : ItemViewHolder<ViewTypeItem<*>, TripleTextBinding>(itemView) {

    /**
     * A non-CartPriceItem throws ClassCastException at the cast, and a null binding skips the
     * update.
     */
    override fun bind(viewModel: ViewTypeItem<*>, position: Int) {
        viewModel as CartPriceItem
        (binding as TripleTextBinding?)?.run {
            setSummary(viewModel)
            executePendingBindings()
        }
    }

    companion object
}
