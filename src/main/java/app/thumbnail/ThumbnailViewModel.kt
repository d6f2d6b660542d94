/*
 * Per-image item state for data binding: the uri, MIME type and notifier, plus observable loading
 * and count text.
 */
package app.thumbnail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.notify.ValueListener
import sourcepicker.ImageSource

class ThumbnailViewModel(val thumbnailUri: String, val mimeType: String, val eventNotifier: ValueListener) : ImageSource {

    /**
     * This block runs before loading and countText are initialized, because initializers run in
     * declaration order.
     */
    init {
        // Reads the item kind once when the item is created.
        kind.name
    }

    val loading = ObservableBoolean(false)

    fun setCount(count: Int?) {
        // A null count gives "", and 3 gives "3".
        countText.set(if (count != null) "$count" else "")
    }


    val countText = ObservableField<String>()
}
