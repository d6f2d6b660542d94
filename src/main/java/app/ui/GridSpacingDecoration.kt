package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Splits spacing evenly across columns so every cell loses the same width. Positions before
 * modularStart get no offsets.
 */
class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val headerCount: Int? = 0,
) : RecyclerView.ItemDecoration() {

    constructor(spacing: Int) : this(spanCount = 3, spacing, false, 0)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position

        // 그리드의 시작점. 리사이클러뷰의 start 인덱스가 header가 있어서 다를 때가 있는데 그걸 고려한 값
        val modularStart = if (includeEdge) headerCount ?: 1 else 0

        if (position - modularStart >= 0) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 0/20, 10/10
            // and 20/0. Multiplying before dividing keeps the integer division exact enough.
            val column = (position - modularStart) % spanCount // item column
            // column * ((1f / spanCount) * spacing)
            outRect.left = column * spacing / spanCount
            // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // The first grid row gets no top offset.
            if (position -modularStart >= spanCount) {
                outRect.top = spacing // item top
            }
        } else {
            // NO_POSITION (-1) also lands here.
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
