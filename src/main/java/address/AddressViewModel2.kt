/*
 * Holds one address row's data for the address list. Selection and visibility sit in observable
 * booleans so bound views can follow later changes, and every instance reports the ADDRESS kind.
 */
package address

import adapter.ViewTypeItem
import address.ui.AddressListSource
import androidx.databinding.ObservableBoolean
import app.notify.ValueListener

class AddressViewModel2(
        val addressId: String,
        val address: String,
        val recipient: String,
        val nationAlpha2Code: String,
        isSelected: Boolean,
        visible: Boolean,
        val isDefault: Boolean,
        val eventNotifier: ValueListener) : ViewTypeItem<AddressListSource> {

    /**
     * Only the starting value comes from the constructor.
     */
    val visibleState = ObservableBoolean(visible)
    val selectedState = ObservableBoolean(isSelected);

    override val kind: AddressListSource get() {
        return AddressListSource.ADDRESS;
    }
}
