package app.sortlist

import androidx.databinding.ObservableBoolean

/**
 * A sort option whose selection state can be bound from layouts.
 */
class SortItem(val key: String, val name: String, isSelected: Boolean) {
    val selected: ObservableBoolean = ObservableBoolean(isSelected)

}
