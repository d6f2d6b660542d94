/*
 * Adds spacing around product cells only. It skips views with no adapter position, layouts that
 * are not a grid and non-product view types. The two side insets are split by column so that the
 * gap between cells adds up to gapSpacing.
 */
package app.favorite5

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.item.ItemType

class GridSpacingDecoration(private val edgeSpacing: Int, private val gapSpacing: Int, private val bottomSpacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return

        val itemType = parent.adapter?.getItemViewType(position)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 0

        val param = view.layoutParams as GridLayoutManager.LayoutParams
        val index = param.spanIndex

        if (spanCount == 0 || itemType != ItemType.PRODUCT.ordinal) {
            return
        }

        // With spanCount 2, gapSpacing 8 and edgeSpacing 16, column 0 gets left 16 and right
        // 8/2=4, and column 1 gets left 8-1*8/2=4 and right 16, so the cells sit 8 apart.
        if (index == 0) {
            outRect.left = edgeSpacing
            outRect.right = (index + 1) * gapSpacing / spanCount
        } else {
            outRect.left = gapSpacing - index * gapSpacing / spanCount
            outRect.right = edgeSpacing
        }

        // Positions count every adapter item, so any item at position spanCount or later gets a
        // bottom inset.
        if (position >= spanCount) {
            outRect.bottom = bottomSpacing
        }
    }
}
