package observable

import androidx.databinding.ObservableField

/** A bindable text field. */
typealias ObservableString = ObservableField<String>

object ObservableFactory {
    /** A bindable text field holding [initial]. */
    fun create(initial: String): ObservableString = ObservableField(initial)
}
