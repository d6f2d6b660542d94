/*
 * Binds an order item into a badge layout and shows the adapter position as the badge count. If
 * the layout binding is null, nothing is drawn.
 */
package app.orderitem

import android.view.View
import app.databinding.ItemBadgeBinding
import chat.message2.BaseMessageViewHolder

class OrderItemViewHolder(itemView: View)
  : BaseMessageViewHolder<OrderItemViewModel, ItemBadgeBinding>(itemView) {

  override fun bind(model: OrderItemViewModel, position: Int) {
    val viewModel = model as OrderItemViewModel
    val itemBinding = binding as ItemBadgeBinding?
    itemBinding?.apply {
      // The view model is set again only when it changes, so rebinding the same item just updates
      // the count.
      if (this.viewModel != viewModel) {
        setBadgeViewModel(viewModel)
      }
      setBadgeCount(position)
      // Flushes the bindings now, so the views are right before the row is drawn.
      executePendingBindings()
    }
  }

  companion object
}
