package renravia

import androidx.databinding.ObservableBoolean

/**
 * Observable flags for data binding; both start false.
 */
class RenraViaFlags {
    val loading = ObservableBoolean(false)
    val empty = ObservableBoolean(false)
}
