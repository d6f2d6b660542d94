package app.ui.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls smoothly back to the top. A list more than [dy] rows down first jumps to row [dy], so
 * the animated part stays short.
 */
fun RecyclerView.smoothScrollByLimited(dy: Int) {
    val first = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
    if (first > dy) {
        scrollToPosition(dy)
    }
    smoothScrollToPosition(0)
}
