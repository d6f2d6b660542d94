/*
 * Shows a recently viewed section through a nested RecyclerView. Its adapter is created once per
 * holder and refilled whenever a different item is bound.
 */
package home.recent

import android.view.View
import app.databinding.ListBinding4
import home.section2.BaseSectionViewHolder as SectionViewHolder
import adapter.ViewTypeItem

class RecentlyViewedSectionHolder(
    itemView: View
) : SectionViewHolder<Any, ListBinding4>(itemView) {
    val adapter = RecentlyViewedAdapter()

    override fun bind(data: Any, position: Int) {
        // Data of any other type throws ClassCastException.
        val item = data as RecentlyViewedItem

        (binding as? ListBinding4)?.apply {
            // The item class does not override equals, so this compares instances: binding the
            // same item again keeps the current rows and scroll position.
            if (list != item) {
                list = item
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = adapter
                }

                // A new item scrolls the list back to its start, then replaces all rows with the
                // item's entries.
                recyclerView.scrollToPosition(0)
                adapter.clearItems()
                @Suppress("UNCHECKED_CAST")
                adapter.insertSorted(item.items as List<ViewTypeItem<ViewType>>)
            }
            executePendingBindings()
        }

    }

    companion object
}
