/*
 * Holds list items, an empty filter text, and dialog callbacks that stay null until assigned.
 */
package singleselect

import androidx.databinding.ObservableField

class SingleSelectViewModel(val items: List<SingleSelectHost>) {
    val filterText = ObservableField("")

    var onDismissRequest: (() -> Unit)? = null
    var onBehaviorToggle: (() -> Unit)? = null
}
