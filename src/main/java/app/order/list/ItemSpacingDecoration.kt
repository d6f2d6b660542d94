/*
 * Sets the top gap for each order list row from its view type: product rows get productTopSpacing,
 * date rows get dateTopSpacing, and other types get no gap.
 */
package app.order.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    val dateTopSpacing: Int,
    val productTopSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        // A position of -1 means the view has no layout position, so no offset is set.
        if (childLayoutPosition == -1) {
            return
        }
        val itemType: Int? = parent.adapter?.getItemViewType(childLayoutPosition)
        if (itemType == ViewType.DATE.ordinal) {
            // A date header at position 0 gets no top gap.
            if (childLayoutPosition > 0) {
                outRect.top = dateTopSpacing
            }
        } else if (itemType == ViewType.PRODUCT.ordinal) {
            outRect.top = productTopSpacing
        }
    }
}
