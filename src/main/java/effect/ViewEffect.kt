package effect

import event.EventEntity
import singleselect.SingleSelectViewModel

/**
 * One-off effects of the product list screens: show the loaded products, go back to the top and
 * reload, open the sort sheet.
 */
sealed class ViewEffect : EventEntity() {
    class ShowProducts(val items: List<Any>) : ViewEffect()

    object Refresh : ViewEffect()

    class ShowSortDialog(val sortViewModel: SingleSelectViewModel) : ViewEffect()
}
