/*
 * Describes a product row that can be bound and can report taps through its own eventNotifier.
 */
package app.product.list

import androidx.databinding.ObservableBoolean
import app.notify.ValueListener

interface ProductItemModel {

    val id: String

    val position: Int

    val eventNotifier: ValueListener

    val observableState: ObservableBoolean

    object ProductItemModelHelper {

        /**
         * Always emits a ProductOpenEvent, never a ProductSelectEvent.
         */
        fun dispatchClick(item: ProductItemModel) {
            item.eventNotifier.onChange(ProductEvent.ProductOpenEvent(item))
        }

    }

}
