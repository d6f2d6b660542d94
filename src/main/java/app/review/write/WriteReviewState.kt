/*
 * Holds the write-review form as observables for data binding. Rating starts at 0, title and
 * content start empty, and the form starts enabled. The private backing fields are exposed
 * read-only, so callers change values through set and cannot swap the observables.
 */
package app.review.write

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

class WriteReviewState {
    private val _rating = ObservableFloat(0f)

    private val _title = ObservableField("")

    private val _content = ObservableField("")

    private val _isEnabled = ObservableBoolean(true)

    val rating: ObservableFloat
        get() = _rating

    val title: ObservableField<String>
        get() = _title

    val content: ObservableField<String>
        get() = _content

    val isEnabled: ObservableBoolean
        get() = _isEnabled
}
