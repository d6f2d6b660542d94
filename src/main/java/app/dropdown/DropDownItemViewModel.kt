/*
 * Backs one dropdown field of an address form. The entered text lives in value and a message lives
 * in errorMessage. A change to either one reruns validate, which keeps enabled in step with both.
 * equals and hashCode compare only the constructor properties, so these observable fields play no
 * part in identity.
 */
package app.dropdown

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.address.AddressFieldType
import app.address.FieldViewModel
import app.notify.ValueListener
import app.ui.ext.addChangedCallback
import app.ui.ext.isEmpty
import app.ui.ext.isNotEmpty
import singleselect.SingleSelectViewModel

internal class DropDownItemViewModel(
    val label: String = "",
    val maxLength: Int,
    var code: String = "",
    val editable: Boolean = true,
    val selectableList: SingleSelectViewModel,
    override val type: AddressFieldType,
    val isRequired: Boolean = true,
    @JvmField val eventNotifier: ValueListener
) : FieldViewModel {

    override fun setValue(v: String?) {
        errorMessage.set(v)
    }

    /**
     * The callback fires only on later changes, after errorMessage and enabled are built, so
     * validate never sees them uninitialised.
     */
    override val value = ObservableField("").apply {
        addChangedCallback { validate() }
    }

    val errorMessage = ObservableField("").apply {
        addChangedCallback { validate() }
    }

    val enabled = ObservableBoolean(false)

    /**
     * enabled is true only when value is non-empty and errorMessage is empty; for example, value
     * "A" with errorMessage "" gives true, and setting any message turns it false.
     */
    private fun validate() {
        enabled.set(value.isNotEmpty() && errorMessage.isEmpty())
    }

    override fun toString(): String {
        return "DropDownItemViewModel(label=$label, maxLength=$maxLength, code=$code, editable=$editable, selectableList=$selectableList, type=$type, isRequired=$isRequired, eventNotifier=$eventNotifier)"
    }

    /**
     * Two models holding different typed text or errors still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropDownItemViewModel) return false

        if (label != other.label) return false
        if (maxLength != other.maxLength) return false
        if (code != other.code) return false
        if (editable != other.editable) return false
        if (selectableList != other.selectableList) return false
        if (type != other.type) return false
        if (isRequired != other.isRequired) return false
        if (eventNotifier != other.eventNotifier) return false

        return true
    }

    /**
     * Mixes the same fields as equals with a factor of 31 and booleans as 1 or 0, so equal models
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + maxLength.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + (if (editable) 1 else 0)
        result = 31 * result + selectableList.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (isRequired) 1 else 0)
        result = 31 * result + eventNotifier.hashCode()
        return result
    }


}
