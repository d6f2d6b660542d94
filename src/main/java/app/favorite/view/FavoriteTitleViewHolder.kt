/*
 * Binds a favorites title row by casting the item to FavoriteTitleItemViewModel, setting it on the
 * data binding and flushing bindings at once.
 */
package app.favorite.view

import android.view.View
import app.databinding.ImageTextBinding
import app.list.item.BaseViewHolder
import app.list.item.ListItem

class FavoriteTitleViewHolder(itemView: View) : BaseViewHolder<ListItem, ImageTextBinding>(itemView) {
    override fun bind(item: ListItem, position: Int) {
        val vm = item as FavoriteTitleItemViewModel
        val dataBinding = binding as ImageTextBinding?
        dataBinding?.let {
            it.setViewModel(vm)
            it.executePendingBindings()
        }
    }

    companion object {
    }
}
