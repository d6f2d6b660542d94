package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 아이템 간 간격을 적용하는 데코레이션
 *
 * @param spacing 아이템 간 간격 (픽셀)
 * @param headerSpacing 첫 번째 아이템 위/마지막 아이템 아래 간격 (픽셀)
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val headerSpacing: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Position 0 is tested before the last position, so a single-item list takes the first branch
     * and gets no headerSpacing below it.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no adapter position reports -1; it gets middle spacing unless the adapter is
        // null or empty, where -1 counts as last.
        val position = parent.getChildAdapterPosition(view)
        
        when {
            // 첫 번째 아이템
            position == 0 -> {
                outRect.top = headerSpacing
                outRect.bottom = if (parent.adapter?.itemCount == 1) 0 else spacing
            }
            // 마지막 아이템
            position == (parent.adapter?.itemCount ?: 0) - 1 -> {
                outRect.top = 0
                outRect.bottom = headerSpacing
            }
            // 중간 아이템
            else -> {
                outRect.top = 0
                outRect.bottom = spacing
            }
        }
    }
}
