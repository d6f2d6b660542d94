/*
 * Holds data-binding observables for a form screen: text fields start empty, every flag starts
 * false and selection starts at 0.0. It has no methods, so callers set and read each field
 * directly.
 */
package cart

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableDouble

class ObservableFormState {
    val title = ObservableField<String>("")
    val subtitle = ObservableField<String>("")

    val loading = ObservableBoolean(false)
    val empty = ObservableBoolean(false)
    val error = ObservableBoolean(false)
    val refreshing = ObservableBoolean(false)
    val visible = ObservableBoolean(false)
    val keyword = ObservableField<String>("")
    val selection = ObservableDouble()

    val hint = ObservableField<CharSequence>("")
    val message = ObservableField<CharSequence>("")
}
