/*
 * Turns API category items into a chip list view model, with one chip per item in order, and every
 * chip sharing the list's listener.
 */
package app.category.chip

import app.notify.CombinedListener
import app.ui.ext.isTrue
import com.calvidor.global.api.model.reponse.common.CategoryItem

object CategoryChipListMapper {
    fun map(list: List<CategoryItem>, eventNotifier: CombinedListener): CategoryChipListViewModel {
        // Missing ids and names become empty strings, so two chips without ids are treated as the
        // same chip by updateSelection.
        val items = list.map { item ->
            CategoryChipItemViewModel(
                    id = item.id ?: "",
                    title = item.name ?: "",
                    _selected = item.isSelected.isTrue,
                    eventNotifier = eventNotifier
            )
        }

        return CategoryChipListViewModel(items, eventNotifier)
    }
}
