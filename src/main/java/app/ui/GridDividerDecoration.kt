/*
 * Sets offsets for grid cells. Cells off span index 0 get half of verticalSpacing on top.
 * First-row cells get leftSpacing and rightSpacing on their sides. Later cells get only a right
 * offset, which is leftSpacing for the adapter's last item.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridDividerDecoration(
    private val rightSpacing: Int,
    private val leftSpacing: Int,
    private val verticalSpacing:Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        val lm = parent.layoutManager
        // spanCount is 0 when the layout manager is not a GridLayoutManager, so then no position
        // counts as the first row.
        val spanCount = (lm as? GridLayoutManager)?.spanCount?:0
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        if(position == RecyclerView.NO_POSITION)
            return

        if (spanIndex != 0)
            outRect.top = (verticalSpacing / 2)

        if(position < spanCount)
            with(outRect){
                left = leftSpacing
                right = rightSpacing
        }else {
            if (position == (parent.adapter?.itemCount ?: 0) - 1){
                outRect.right = leftSpacing
            }else {
                outRect.right = rightSpacing
            }
        }
    }
}
