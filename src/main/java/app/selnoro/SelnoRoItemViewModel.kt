/*
 * Holds one product card's data for a list row. It exposes observable fields that a data-bound
 * layout can watch for the shown image and the selection state.
 */
package app.selnoro

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import adapter.ViewTypeItem
import app.home.product2.ProductViewType
import app.notify.ValueListener

class SelnoRoItemViewModel(
    val productId: String,
    val productName: String,
    val price: String,
    val sortOrder: Int,
    idolGroup: String,
    idolName: String,
    val idol: String,
    val thumbnail: String,
    val productImageUrls: List<String>,
    val eventNotifier: ValueListener,
): ViewTypeItem<ProductViewType> {

    /**
     * Both image fields start at the first URL, or at null when productImageUrls is empty.
     */
    val imageStates: ObservableField<String> = ObservableField(productImageUrls.firstOrNull())
    val imageDisplayStates: ObservableField<String> = ObservableField(productImageUrls.firstOrNull())
    val selectionState: ObservableBoolean = ObservableBoolean(false)

    /**
     * imageCount is fixed at construction from the list size, for example 3 for three URLs.
     * currentIndex starts at 1 and can be changed later.
     */
    val imageCount = productImageUrls.size
    var currentIndex = 1

    /**
     * Every instance reports the IDOL view type.
     */
    override val kind get() = ProductViewType.IDOL
}
