package app.message.detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val topSpacing: Int, val bottomSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildLayoutPosition(view)

        // Every item gets the top spacing; only the first item gets the bottom spacing
        if (position != RecyclerView.NO_POSITION) {
            outRect.top = topSpacing
            if (position == 0) {
                outRect.bottom = bottomSpacing
            } else {
                outRect.bottom = 0
            }
        }
    }
}
