/*
 * Tracks pagination for a list identified by id and exposes observable flags for the next and
 * previous buttons.
 */
package app.paging.state

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.notify.ValueListener

class PageNavigator(pageCount: Int, val id: String, val eventNotifier: ValueListener) {
    val startPage = ObservableInt(1)
    val pageCount = ObservableInt(pageCount)
    val hasNext = ObservableBoolean(false)
    val hasPrevious = ObservableBoolean(false)
    /**
     * Changing currentPage does not refresh the flags; call updateButtons afterwards.
     */
    var currentPage = 1

    init {
        updateButtons()
    }

    fun updateButtons() {
        // With pageCount 3, page 1 gives hasNext true and hasPrevious false, and page 3 gives
        // hasNext false and hasPrevious true.
        hasNext.set(currentPage < pageCount.get())
        hasPrevious.set(currentPage > 1)
    }
}
