/*
 * Keeps the room list pinned to the top: it scrolls to position 0 only when the first item is
 * already fully visible.
 */
package app.message.roomlist

import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.global.presentation.message.home.view.RenraViaActivity

class ScrollToTopCallback(val activity: RenraViaActivity) : () -> Unit {


    override fun invoke() {
        val manager = activity.binding.roomList.layoutManager as? LinearLayoutManager
        // Null when the layout manager is not a LinearLayoutManager, so no scroll happens.
        val pos = manager?.findFirstCompletelyVisibleItemPosition()
        if (pos == 0) {
            activity.binding.roomList.scrollToPosition(0)
        }
    }
}
