/*
 * Draws a divider under each visible child, skipping the first skipCount children and the last
 * visible one. It uses the drawable given through setDivider, which is also handed to the base
 * class.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class DividerDecoration(context: Context,
                        private val skipCount: Int
) : DividerItemDecoration(context, VERTICAL) {
    private var divider: Drawable? = null
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // min keeps the start in range when fewer children are attached than skipCount; e.g.
        // skipCount 2 with 5 children draws under children 2 and 3.
        for (i in min(skipCount,childCount) until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + params.bottomMargin
            // With no drawable set, the height is 0 and the draw calls below do nothing.
            val dividerBottom = dividerTop + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider?.draw(c)
        }
    }

    fun setDivider(drawable: Drawable) {
        divider = drawable
        setDrawable(drawable)
    }
}
