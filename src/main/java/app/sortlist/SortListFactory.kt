/*
 * Turns API sort entries into a SortItemsModel, swapping a null key or name for an empty string
 * and reading the selected flag through isTrue.
 */
package app.sortlist

import app.notify.CombinedListener
import app.ui.ext.isTrue
import com.calvidor.global.api.model.reponse.common.ListSortItem

object SortListFactory {
    fun create(
        list: List<ListSortItem>,
        eventNotifier: CombinedListener
    ) = SortItemsModel(
        list.map { item ->
            SortItem(
                item.key.orEmpty(),
                item.name.orEmpty(),
                item.isSelected.isTrue
            )
        },
        eventNotifier
    )
}
