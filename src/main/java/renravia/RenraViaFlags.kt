package renravia

import androidx.databinding.ObservableBoolean

/**
 * Observable flags for data binding; all start false.
 */
class RenraViaFlags {
    val loading = ObservableBoolean(false)
    val empty = ObservableBoolean(false)
    val isLoggedIn = ObservableBoolean(false)
}
