/*
 * Reserves a gap under a row and paints the band into that gap. Both methods use the same position
 * test, so the reserved space and the painted line always match.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of the given thickness (px) and colour under every item but the last.
 */
class LineDivider(private val thickness: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 4 items, last is 3, so positions 0 to 2 get the gap. A child with no adapter
        // position (-1) and an empty adapter (last is -1) get none.
        outRect.set(0, 0, 0, if (position in 0 until last) thickness else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position !in 0 until last) continue
            // Adding translationY keeps the line with its row while the row animates.
            val top = child.bottom.toFloat() + child.translationY
            c.drawRect(left, top, right, top + thickness, paint)
        }
    }
}
