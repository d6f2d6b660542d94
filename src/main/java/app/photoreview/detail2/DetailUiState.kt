/*
 * Holds the detail sheet's observable view state, which the listeners and observers here set, for
 * example expandable from the layout listener and enabled from ToggleEnabled.
 */
package app.photoreview.detail2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class DetailUiState {
    val pageIndex = ObservableInt(0)
    val expandable = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    val empty = ObservableBoolean(false)
    val title = ObservableField("")
    val enabled = ObservableBoolean(true)
}
