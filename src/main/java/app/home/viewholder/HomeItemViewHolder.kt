/*
 * Binds a home list row by casting the item to NotifyingViewModel, setting it on the row's
 * SingleDataBinding and running the pending bindings at once.
 */
package app.home.viewholder

import android.view.View
import app.databinding.SingleDataBinding
import app.list.item.BaseViewHolder
import app.list.item.ListItem

class HomeItemViewHolder(
    view: View
) : BaseViewHolder<ListItem, SingleDataBinding>(view) {

    override fun bind(data: ListItem, position: Int) {
        (data as NotifyingViewModel).run {
            (binding as SingleDataBinding?)?.run {
                setData(data)
                // Running bindings immediately stops a recycled row from briefly showing the
                // previous item's data.
                executePendingBindings()
            }
        }
    }

    companion object
}
