/*
 * Adds a top gap of itemSpacing above every row that is not a product row, except the first row,
 * which gets all-zero offsets.
 */
package cart

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CartItemDecoration(val itemSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A negative position (a row being removed) leaves outRect as given.
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        // With no adapter attached this is null, which never equals the PRODUCT ordinal, so the
        // row takes the spacing path.
        val viewType = parent.adapter?.getItemViewType(position)

        // product rows get no offsets
        if (viewType != CartItemViewType.PRODUCT.ordinal) {
            // Example: with itemSpacing 16, a PRICE row at position 3 gets top = 16, while a row
            // at position 0 gets zero on all sides.
            if (position > 0) {
                outRect.top = itemSpacing
            } else {
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }
        }
    }
}
