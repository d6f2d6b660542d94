/*
 * Holds one chip's id, title and observable selected flag, plus the listener that chip events are
 * reported to.
 */
package app.category.chip

import androidx.databinding.ObservableBoolean
import app.notify.ValueListener

class CategoryChipItemViewModel(
        val id: String,
        val title: String,
        _selected: Boolean,
        val eventNotifier: ValueListener
) {
    val selected = ObservableBoolean(_selected)
}
