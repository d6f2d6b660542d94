/*
 * Draws a horizontal divider under each review row of a vertical RecyclerView. It uses the
 * drawable handed to setDrawable, which is kept in a field as well as passed to the base class.
 */
package app.review

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import reviewitem.ReviewViewType

class ReviewDividerDecoration(context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    /**
     * Stays null until setDrawable is called, and onDraw then draws nothing.
     */
    private var divider: Drawable? = null

    // Draws the divider below review items only; the last visible child gets none
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount - 1 step 1) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // A child without an adapter position ends the whole pass, so the children after it
            // get no divider either.
            if (position < 0) {
                return
            }

            val viewType = parent.adapter?.getItemViewType(position)
            // Rows are matched by comparing the adapter's view type with the ordinal of
            // ReviewViewType.REVIEW.
            val mayDraw = viewType == ReviewViewType.REVIEW.ordinal
            if (mayDraw) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                // The divider starts just below the child's bottom margin; with no drawable its
                // height is 0.
                val bottom = top + (divider?.intrinsicHeight ?: 0)
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }

        }
    }

    override fun setDrawable(drawable: Drawable) {
        divider = drawable
        super.setDrawable(drawable)
    }

}
