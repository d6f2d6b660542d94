/*
 * Holds two observable text inputs for one form field and keeps isValid in step with them through
 * change callbacks registered at construction. value exposes countryInput and label exposes
 * phoneInput, while setValue writes into phoneInput.
 */
package couponitem

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.address.AddressFieldType
import app.address.FieldViewModel
import app.ui.ext.addChangedCallback
import app.ui.ext.isEmpty
import app.ui.ext.isNotEmpty

class CouponItemViewModel(
    val countryCode: String,
    override val type: AddressFieldType
) : FieldViewModel {

    val maxLength: Int = 30

    val countryInput = ObservableField("")
    val phoneInput = ObservableField("")
    val isValid = ObservableBoolean(false)

    init {
        // Re-evaluate validity whenever either input changes
        countryInput.addChangedCallback {
            updateValidity()
        }
        phoneInput.addChangedCallback {
            updateValidity()
        }
    }

    fun updateValidity() {
        // Valid only while both countryInput and phoneInput have text.
        isValid.set(countryInput.isNotEmpty() && phoneInput.isNotEmpty())
    }

    override val value: ObservableField<String>
        get() = countryInput
    val label: ObservableField<String>
        get() = phoneInput

    /**
     * Writing phoneInput fires its change callback, so isValid is recomputed on every call.
     */
    override fun setValue(value: String?) {
        phoneInput.set(value)
    }
}
