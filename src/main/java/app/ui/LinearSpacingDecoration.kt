/*
 * Adds horizontal spacing in a linear list. The first item gets edgeSpacing on its left, and every
 * later item gets spacing on its left. The last item also gets edgeSpacing on its right.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearSpacingDecoration(
    private val spacing: Int,
    private val edgeSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        parent.getChildViewHolder(view)
        // A single-item list matches position 0 first, so its right edge gets no spacing.
        if (position == 0) {
            outRect.left = edgeSpacing
            outRect.right = 0
        } else if (position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.left = spacing
            outRect.right = edgeSpacing
        } else {
            outRect.left = spacing
            outRect.right = 0
        }
    }
}
