package reviewitem

import app.notify.ValueListener
import event.EventEntity

/**
 * One row of the reviews-to-write list: the ordered product with its artist and option. Clicks
 * are sent through events to the list's view model.
 */
class UiState(
    @JvmField val productId: String,
    @JvmField val orderId: String,
    @JvmField val orderItemId: String,
    @JvmField val imageUrl: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val caption: String,
    listener: ValueListener
) {
    @JvmField val events = Events(listener)

    class Events(private val listener: ValueListener) {
        fun send(entity: EventEntity) = listener.onChange(entity)
    }
}
