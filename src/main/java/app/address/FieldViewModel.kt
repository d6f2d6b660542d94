/*
 * Common contract for address form rows: a field role, an observable string value, a setter for
 * it, and a view-type kind.
 */
package app.address

import adapter.ViewTypeItem
import androidx.databinding.ObservableField
import couponitem.CouponItemViewModel
import app.dropdown.DropDownItemViewModel
import listitem.ListItemViewModel
import ui.form.FormFieldViewModel

interface FieldViewModel : ViewTypeItem<AddressInputType> {

    /**
     * The kind comes from the runtime class, so a DropDownItemViewModel renders as DROP_DOWN, and
     * any implementation not listed falls back to NORMAL.
     */
    override val kind: AddressInputType get() =
        when (this) {
            is FormFieldViewModel -> AddressInputType.NORMAL
            is DropDownItemViewModel -> AddressInputType.DROP_DOWN
            is ListItemViewModel -> AddressInputType.SET_DEFAULT
            is CouponItemViewModel -> AddressInputType.PHONE_NUMBER
            else -> AddressInputType.NORMAL
        }

    val type: AddressFieldType
    val value: ObservableField<String>
    fun setValue(value: String?)

}
