/*
 * Maps between the address form's rows and the server's address models. applyFieldErrors writes a
 * failed response's per-field strings into the matching rows. It then asks eventNotifier to move
 * to the first row whose error text is non-empty. buildRequest reads every row back into an
 * AddressRequest, taking codes from drop-downs and the calling code from the phone row.
 */
package app.address

import app.address.AddressFieldType.*
import app.navigation.Destination
import app.notify.CombinedListener
import app.ui.ext.getOrEmpty
import app.ui.ext.isNotEmpty
import app.ui.ext.isTrueSafe
import com.calvidor.global.api.model.reponse.address.AddressFieldResponse
import com.calvidor.global.api.model.request.address.AddressRequest
import app.dropdown.DropDownItemViewModel
import couponitem.CouponItemViewModel
import listitem.ListItemViewModel
import androidx.databinding.ObservableField
import ui.form.FormFieldViewModel

internal object AddressFormMapper {

    /**
     * Rows whose type has no branch, such as DEFAULT, are skipped, and a null field in the
     * response is passed on as an empty string.
     */
    fun applyFieldErrors(
        items: List<FieldViewModel>,
        fields: AddressFieldResponse.Fail.Fields,
        eventNotifier: CombinedListener
    ) = with(items) {

        forEach {

            when (it.type) {

                COUNTRY             -> it.setValue(fields.nationAlpha2Code ?: "")
                PHONE_NUMBER        -> it.setValue(fields.phoneNumber ?: "")
                FULL_NAME           -> it.setValue(fields.fullName ?: "")
                CITY                -> it.setValue(fields.city ?: "")
                PRIMARY_ADDRESS     -> it.setValue(fields.linePrimary ?: "")
                SECONDARY_ADDRESS   -> it.setValue(fields.lineSecondary ?: "")
                STATE               -> it.setValue(fields.state ?: "")
                POST_CODE           -> it.setValue(fields.postcode ?: "")
                OPTIONAL            -> it.setValue(fields.optional ?: "")
                else -> {}
            }
        }

        // Moves to the first field that shows an error
        val target = find { it.errorText().isNotEmpty() }
        // indexOf gives that first match's position in list order; -1 means no row shows an error,
        // and then no action is sent.
        val index = if (target == null) -1 else indexOf(target)

        if (index != -1) {
            // For example, with rows country, phone, full name, primary, secondary and city, an
            // error only on city sends Destination.Index(5).
            index
                .run { Destination.Index(index = this) }
                .run { eventNotifier.onAction(action = this) }
        }
    }

    /**
     * isDefault starts as the inverse of notDefault, and a DEFAULT row overwrites it if one is
     * present; notDefault = true with an enabled DEFAULT row ends with isDefault = true.
     */
    fun buildRequest(items: List<FieldViewModel>, notDefault: Boolean): AddressRequest = with(items) {

        val value = notDefault
        val request = AddressRequest(isDefault = !value)

        forEach {

            when (it.type) {

                // The hard casts expect the builder's row classes: COUNTRY a
                // DropDownItemViewModel, PHONE_NUMBER a CouponItemViewModel and DEFAULT a
                // ListItemViewModel, or a ClassCastException is thrown.
                COUNTRY             -> request.nationAlpha2Code = (it as DropDownItemViewModel).code
                PHONE_NUMBER        -> {
                    request.nationCallingCode = (it as CouponItemViewModel).countryCode
                    request.phoneNumber = it.value.getOrEmpty()
                }
                FULL_NAME           -> request.fullName  = it.value.getOrEmpty()
                CITY                -> request.city = it.value.getOrEmpty()
                PRIMARY_ADDRESS     -> request.linePrimary = it.value.getOrEmpty()
                SECONDARY_ADDRESS   -> request.lineSecondary = it.value.getOrEmpty()
                // STATE is a drop-down when the country has options and a text row otherwise, so
                // either the option code or the typed text is sent.
                STATE               -> request.state = (it as? DropDownItemViewModel)?.code ?: it.value.getOrEmpty()
                POST_CODE           -> request.postcode = it.value.getOrEmpty()
                OPTIONAL            -> request.optional = it.value.getOrEmpty()
                DEFAULT             -> request.isDefault = (it as ListItemViewModel).enabled.isTrueSafe()
                else -> {}
            }
        }

        request
    }

    /**
     * The observable each row shows its error text in (setValue writes it).
     */
    private fun FieldViewModel.errorText(): ObservableField<String> = when (this) {
        is DropDownItemViewModel -> errorMessage
        is FormFieldViewModel -> label2
        is CouponItemViewModel -> label
        is ListItemViewModel -> label
        else -> value
    }
}
