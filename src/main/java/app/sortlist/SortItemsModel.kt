/*
 * Keeps the sort options with the currently chosen one and its display name. It also builds one
 * row view model per option, marking only the chosen one as selected.
 */
package app.sortlist

import androidx.databinding.ObservableField
import app.notify.ValueListener
import app.ui.ext.isTrue
import ui.holder.SelectListItemViewModel as ListItemViewModel

class SortItemsModel(
    val items: List<SortItem>,
    @JvmField val eventNotifier: ValueListener
) {
    // Falls back to the first item when none is marked as selected
    @JvmField var selectedItem: SortItem? = items.firstOrNull { it.selected.isTrue } ?: items.firstOrNull()
    /**
     * Starts with the chosen item's name, or an empty string when the list is empty.
     */
    @JvmField val selectedName = ObservableField(selectedItem?.name.orEmpty())

    fun buildItemViewModels() = items.map {
        // Selection is compared by reference, so only the current selectedItem is marked selected.
        ListItemViewModel(it.key, it.name, eventNotifier, null).apply { selected.set(it == selectedItem) }
    }

    /**
     * On an unknown key, nothing changes and the method returns false.
     */
    fun selectByKey(key: String): Boolean =
        items.firstOrNull { it.key == key }?.let {
            selectedItem = it
            selectedName.set(it.name)
            true
        } ?: false
}
