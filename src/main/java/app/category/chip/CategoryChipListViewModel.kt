/*
 * Holds the chip list's selection and expansion state for data binding. The chip flags and
 * selectedIndex change separately: updateSelection changes only the flags, and selectIndex changes
 * only the index. toggleExpanded flips expanded, then reports the new value to the listener as a
 * ReviewListEffect.Toggle.
 */
package app.category.chip

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.notify.CombinedListener

import review.list.ReviewListEffect

class CategoryChipListViewModel(val items: List<CategoryChipItemViewModel>, val eventNotifier: CombinedListener) {
    /**
     * Starts at the first chip marked selected, or -1 when none is; for example, flags false,
     * true, true give 1.
     */
    var selectedIndex: ObservableInt = ObservableInt(items.indexOfFirst { it.selected.get() })
    val expanded: ObservableBoolean = ObservableBoolean(false)

    fun updateSelection(selectedId: String) {
        items.forEach {
            it.selected.set(it.id == selectedId)
        }
    }

    fun toggleExpanded() {
        expanded.set(!expanded.get())
        eventNotifier.onChange(ReviewListEffect.Toggle(expanded.get()))
    }

    fun selectIndex(index: Int) {
        // Indexes at or past the end, and -1, are ignored and leave the current value.
        if(items.size <= index || index == -1) return

        // throws on an index outside the list
        items[index]

        selectedIndex.set(index)
    }

}
