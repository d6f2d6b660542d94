/*
 * Holds observable loading and query state for a list form.
 */
package artist.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ObservableFormState {
    val loading = ObservableBoolean(false)
    val query = ObservableField("")
}
