/*
 * The cart adapter's differ uses these checks. A row whose itemId matches but whose contents
 * differ is reported as changed, not as removed and re-inserted.
 */
package cart

import androidx.recyclerview.widget.DiffUtil
import app.item.AttachedItem

/**
 * Item identity compares getItemId(), and content sameness uses equality.
 */
class CartItemDiffCallback : DiffUtil.ItemCallback<AttachedItem>() {

    override fun areItemsTheSame(oldItem: AttachedItem, newItem: AttachedItem): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: AttachedItem, newItem: AttachedItem): Boolean {
        return oldItem == newItem
    }

}
