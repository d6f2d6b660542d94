/*
 * Holds an observable loading flag, starting false, for data-bound address-list views.
 */
package address2

import androidx.databinding.ObservableBoolean

class AddressListUiState {
    val loading = ObservableBoolean(false)
}
