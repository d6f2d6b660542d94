/*
 * Field view model for one address field type that exposes an observable value, a secondary value
 * and an enabled flag for data binding.
 */
package listitem

import app.address.AddressFieldType
import app.address.FieldViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ListItemViewModel(
    override val type: AddressFieldType,
    enabled: Boolean
) : FieldViewModel {
    override val value: ObservableField<String> = ObservableField()

    /**
     * label returns the same ObservableField instance as secondaryValue, so setting either one
     * updates both.
     */
    val label: ObservableField<String>
        get() = secondaryValue

    val secondaryValue: ObservableField<String> = ObservableField()

    val enabled: ObservableBoolean = ObservableBoolean(enabled)

    override fun setValue(newValue: String?) {}
}
