/*
 * A view holder that binds a SelnoRoItemViewModel into a CardBinding layout and applies the
 * binding right away.
 */
package app.selnoro

import android.view.View
import app.databinding.CardBinding
import app.home.product2.IdolItemViewHolderBase

class SelnoRoViewHolder(
    itemView: View,
) : IdolItemViewHolderBase<SelnoRoItemViewModel, CardBinding>(
    itemView = itemView,
){
    companion object {}

    override fun bind(item: SelnoRoItemViewModel, position: Int) {
        val viewItem = item as SelnoRoItemViewModel
        (binding as CardBinding?)?.let {
            // The item is reassigned only when it differs from the bound one.
            // executePendingBindings still runs every time so the views update immediately. A null
            // binding skips both steps.
            if(it.item != viewItem) {
                it.item = viewItem
            }
            it.executePendingBindings()
        }
    }
}
