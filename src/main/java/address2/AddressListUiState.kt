package address2

import androidx.databinding.j_2

class AddressListUiState {
    /**
     * Starts false, so nothing shows as loading until set.
     */
    val loading = j_2(false)
}
