/*
 * Holds the order detail screen's data-bound values: one ObservableBoolean that starts false and
 * nine ObservableField<String> values that start empty. Setting any of them notifies the views
 * bound to it.
 */
package order.detail.events

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class OrderDetailState {
    val isEnabled: ObservableBoolean = ObservableBoolean(false)
    val title: ObservableField<String> = ObservableField("")
    val subtitle: ObservableField<String> = ObservableField("")
    val message: ObservableField<String> = ObservableField("")
    val buttonText: ObservableField<String> = ObservableField("")
    val actionText: ObservableField<String> = ObservableField("")
    val hint: ObservableField<String> = ObservableField("")
    val label: ObservableField<String> = ObservableField("")
    val caption: ObservableField<String> = ObservableField("")
    val footer: ObservableField<String> = ObservableField("")
}
