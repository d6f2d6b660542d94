/*
 * Binds a CartItemViewModel to a seller item layout and shows the item's custom images in a nested
 * list, using one AttachedAdapter that each holder keeps for its lifetime.
 */
package app.cart.ui

import android.view.View
import app.attach.AttachedAdapter
import app.databinding.FragmentSellerBinding
import viewholder.ItemViewHolder

class CartItemViewHolder(itemView: View) : ItemViewHolder<Any, FragmentSellerBinding>(itemView) {
    val adapter = AttachedAdapter()

    override fun bind(viewModel: Any, position: Int) {
        // Any view model of another type makes this cast throw ClassCastException.
        val itemViewModel = viewModel as CartItemViewModel
        binding?.run {
            // Setup runs only when the holder gets a different view model, so rebinding the same
            // cart item keeps its image list as it is; pending bindings are still flushed every
            // time.
            if (this.viewModel != itemViewModel) {
                setSellerViewModel(itemViewModel)
                recyclerView.adapter = adapter

                // The adapter is reused across items, so its old images are cleared before the new
                // item's images are inserted.
                adapter.clearItems()
                adapter.insertSorted(itemViewModel.customImages)
            }

            executePendingBindings()
        }
    }

    companion object
}
