package cart

import androidx.recyclerview.widget.DiffUtil
import app.item.AttachedItem

/**
 * Item identity uses equality, and content sameness compares getItemId().
 */
class CartItemDiffCallback : DiffUtil.ItemCallback<AttachedItem>() {

    override fun areItemsTheSame(oldItem: AttachedItem, newItem: AttachedItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AttachedItem, newItem: AttachedItem): Boolean {
        return oldItem.itemId == newItem.itemId
    }

}
