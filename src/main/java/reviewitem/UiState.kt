package reviewitem

import app.notify.ValueListener
import event.EventEntity

/**
 * One row of the reviews-to-write list: the ordered product with its artist and option. Clicks
 * are sent through events to the list's view model.
 */
class UiState(
    val productId: String,
    val orderId: String,
    val orderItemId: String,
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val caption: String,
    listener: ValueListener
) {
    val events = Events(listener)

    class Events(private val listener: ValueListener) {
        fun send(entity: EventEntity) = listener.onChange(entity)
    }
}
