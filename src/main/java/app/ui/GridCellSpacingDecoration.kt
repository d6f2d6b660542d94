/*
 * Spaces cells of a GridLayoutManager grid so that columns get equal gaps of spacing between them,
 * and every row after the first gets topSpacing above it.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 가로 간격 spacing, 세로 간격 topSpacing
 */
class GridCellSpacingDecoration internal constructor(
    @param:Px private val spacing: Int,
    @param:Px private val topSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lm = parent.layoutManager as GridLayoutManager
        val spanCount = lm.spanCount

        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val lp = view.layoutParams as GridLayoutManager.LayoutParams
        val spanIndex = lp.spanIndex

        // Each cell's left plus right always equals spacing, split so adjacent gaps match: with
        // spacing 30 and spanCount 3, index 0 gets (30,10), index 1 gets (20,20) and index 2 gets
        // (10,30).
        outRect.left = spacing - spanIndex * spacing / spanCount
        outRect.right = (spanIndex + 1) * spacing / spanCount

        // Positions below spanCount are the first row and get no top offset.
        if (position >= spanCount) {
            outRect.top = topSpacing
        }
    }
}
