package address.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * Progress and error start hidden, and the address text starts empty.
 */
class AddressFormState {
    val showProgress: ObservableBoolean = ObservableBoolean(false)
    val showError: ObservableBoolean = ObservableBoolean(false)
    val addressText: ObservableField<String> = ObservableField("")

    /** Set by the list screen: whether the user has any saved address. */
    val hasAddress: ObservableBoolean = ObservableBoolean(false)
    val selectedAddressId: ObservableField<String> = ObservableField("")
    val addressId: MutableLiveData<String> = MutableLiveData()
}
