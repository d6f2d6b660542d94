package address.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Progress and error start hidden, and the address text starts empty.
 */
class AddressFormState {
    val showProgress: ObservableBoolean = ObservableBoolean(false)
    val showError: ObservableBoolean = ObservableBoolean(false)
    val addressText: ObservableField<String> = ObservableField("")
}
