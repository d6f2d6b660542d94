/*
 * Binds an order item row whose layout holds a nested RecyclerView of attached custom images. One
 * AttachedAdapter per holder feeds that list and is refilled each time a different view model
 * arrives.
 */
package app.order.item3

import android.view.View
import app.attach.AttachedAdapter
import app.databinding.ListHeaderBinding3 as ListHeaderBinding
import viewholder.ItemViewHolder

class OrderItemViewHolder(

    itemView: View

) : ItemViewHolder<OrderItemViewModel, ListHeaderBinding>(itemView) {

    /**
     * Created once per holder and reused across binds, so a recycled row keeps the same image
     * adapter.
     */
    private val adapter = AttachedAdapter()

    override fun bind(viewModel: OrderItemViewModel, position: Int) {
        binding?.let { listBinding ->
            // Rebind the item and its custom images only when the view model changed.
            if (listBinding.viewModel != viewModel) {
                listBinding.setViewModel(viewModel)
                // The adapter is attached only on the first bind; later binds find it already set.
                if (listBinding.recyclerView.adapter == null) {
                    listBinding.recyclerView.adapter = adapter
                }
                // Clearing first keeps images from the previously bound item out of the list
                // before the new ones are inserted.
                adapter.clearItems()
                adapter.insertSorted(viewModel.customImages)
            }
            // Runs on every bind, even when the view model is unchanged, so any pending binding
            // updates are applied immediately.
            listBinding.executePendingBindings()
        }
    }

    companion object

}
