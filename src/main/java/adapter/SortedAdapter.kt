/*
 * Adapter that keeps rows grouped by ascending view type. insertSorted places each batch before
 * the first row whose viewType is greater than that of the batch's first item, or appends it if
 * there is no such row. getItemViewType reuses that same viewType, and item ids are simply
 * positions.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView

abstract class SortedAdapter<VM : ViewTypeItem<*>> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal val items = ArrayList<VM>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder<VM, *>
        val viewModel = items.getOrNull(position)

        if (viewModel != null) viewHolder.bind(viewModel, position)
    }

    fun insertSorted(items: List<VM>) {
        if (items.isEmpty()) return

        if (this.items.isEmpty()) {
            // Items are empty
            this.items.addAll(items)
            notifyItemRangeInserted(0, items.size)
            return
        }

        // Only the first item's type is checked, so the whole batch goes in as one block. With
        // existing types [0, 0, 2] and a batch of type 1, index is 2 and the batch lands between
        // the 0s and the 2.
        val type = items.first().viewType
        val index = this.items.indexOfFirst { item -> item.viewType > type }
        when {
            index > -1 -> {
                // Insert before the first item with a greater view type
                this.items.addAll(index, items)
                notifyItemRangeInserted(index, items.size)
            }
            else -> {
                // No row has a greater type, so the batch goes at the end, after any rows of equal
                // type.
                val start = itemCount
                this.items.addAll(items)
                notifyItemRangeInserted(start, items.size)
            }
        }
    }

    fun clearItems(){
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int = items[position].viewType
    override fun getItemId(position: Int): Long = position.toLong()
}
