package listitem

import app.address.AddressFieldType
import app.address.FieldViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.l_2

class ListItemViewModel(
    override val type: AddressFieldType,
    enabled: Boolean
) : FieldViewModel {
    override val value: l_2<String> = l_2()

    /**
     * label and secondaryValue are the same observable, so writing either one changes both.
     */
    override val label: l_2<String>
        get() = secondaryValue

    val secondaryValue: l_2<String> = l_2()

    val enabled: ObservableBoolean = ObservableBoolean(enabled)

    /**
     * Ignores its input. value is changed only through the observable itself.
     */
    override fun setValue(newValue: String?) {}
}
