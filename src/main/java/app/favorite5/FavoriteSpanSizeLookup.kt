/*
 * Sets how many columns each grid cell uses. Product cells take one column. Every other view type,
 * and any position read while the adapter is null, takes the full spanCount, so it fills a whole
 * row.
 */
package app.favorite5

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.item.ItemType

class FavoriteSpanSizeLookup(
    private val recyclerView: RecyclerView,
    private val gridManager: GridLayoutManager,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (recyclerView.adapter?.getItemViewType(position)) {
            ItemType.PRODUCT.ordinal -> 1
            else -> gridManager.spanCount
        }

    }
}
