/*
 * Adds spacing around daily-discover product cells in a grid. The first column takes the outer
 * edge on its left, and other columns take it on their right. The horizontal gap is split between
 * neighbouring cells, and cells past the first spanCount adapter positions get bottom space.
 */
package app.home.content

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeGridItemDecoration (
    private val horizontalSpace: Int,
    private val edgeSpace: Int,
    private val bottomSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // RecyclerView reports NO_POSITION (-1) for views with no adapter position, so their
        // offsets stay zero.
        if (position < 0) return

        val adapter = parent.adapter
        val viewType = adapter?.getItemViewType(position)
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: 0
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex

        // Other view types, or a layout manager that is not a GridLayoutManager (spanCount 0), get
        // no offsets.
        if (spanCount == 0 || viewType != HomeSectionType.DAILY_DISCOVER_PRODUCT.ordinal) return

        // With spanCount 2, horizontalSpace 16 and edgeSpace 12: span 0 gets left 12 and right
        // 16*1/2 = 8; span 1 gets left 16 - 16*1/2 = 8 and right 12, so a 16 gap sits between
        // columns.
        if (spanIndex == 0) {
            outRect.left = edgeSpace
            outRect.right = horizontalSpace.times(spanIndex + 1) / spanCount
        } else {
            outRect.left = horizontalSpace - horizontalSpace.times(spanIndex) / spanCount
            outRect.right = edgeSpace
        }

        // Position counts across the whole adapter, so only cells at position spanCount or later
        // get bottomSpace.
        if (position >= spanCount) {
            outRect.bottom = bottomSpace
        }
    }
}
