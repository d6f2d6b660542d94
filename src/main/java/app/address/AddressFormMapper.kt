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

internal object AddressFormMapper {

    /**
     * Sets each field's error from the server response, passing an empty string when a message is
     * null. DEFAULT and unmapped types are left unchanged.
     */
    fun List<FieldViewModel>.applyFieldErrors(
        fields: AddressFieldResponse.Fail.Fields,
        eventNotifier: CombinedListener
    ) {

        forEach {

            when (it.type) {

                COUNTRY             -> it.showError(fields.nationAlpha2Code ?: "")
                PHONE_NUMBER        -> it.showError(fields.phoneNumber ?: "")
                FULL_NAME           -> it.showError(fields.fullName ?: "")
                CITY                -> it.showError(fields.city ?: "")
                PRIMARY_ADDRESS     -> it.showError(fields.linePrimary ?: "")
                SECONDARY_ADDRESS   -> it.showError(fields.lineSecondary ?: "")
                STATE               -> it.showError(fields.state ?: "")
                POST_CODE           -> it.showError(fields.postcode ?: "")
                OPTIONAL            -> it.showError(fields.optional ?: "")
                else -> {}
            }
        }

        // Moves to the first field that shows an error
        val target = find { it.errorText.isNotEmpty() }
        // The index is -1 when no field has an error, and then no navigation happens.
        val index = if (target == null) -1 else indexOf(target)

        if (index != -1) {
            index
                .run { Destination.Index(index = this) }
                .run { eventNotifier.onAction(action = this) }
        }
    }

    /**
     * isDefault starts as the inverse of notDefault. A DEFAULT field overrides it with its own
     * state, so notDefault = true with no DEFAULT field sends isDefault = false.
     */
    fun List<FieldViewModel>.buildRequest(notDefault: Boolean): AddressRequest {

        val value = notDefault
        val request = AddressRequest(isDefault = !value)

        forEach {

            when (it.type) {

                // These casts are unchecked and throw ClassCastException if a COUNTRY or
                // PHONE_NUMBER item has another view model type.
                COUNTRY             -> request.nationAlpha2Code = (it as DropDownItemViewModel).code
                PHONE_NUMBER        -> {
                    request.nationCallingCode = (it as CouponItemViewModel).countryCode
                    request.phoneNumber = it.value.getOrEmpty()
                }
                FULL_NAME           -> request.fullName  = it.value.getOrEmpty()
                CITY                -> request.city = it.value.getOrEmpty()
                PRIMARY_ADDRESS     -> request.linePrimary = it.value.getOrEmpty()
                SECONDARY_ADDRESS   -> request.lineSecondary = it.value.getOrEmpty()
                // A drop-down state sends its selected code; a free-text state sends the typed
                // value.
                STATE               -> request.state = (it as? DropDownItemViewModel)?.code ?: it.value.getOrEmpty()
                POST_CODE           -> request.postcode = it.value.getOrEmpty()
                OPTIONAL            -> request.optional = it.value.getOrEmpty()
                DEFAULT             -> request.isDefault = isTrueSafe(value = (it as ListItemViewModel).enabled)
                else -> {}
            }
        }

        return request
    }
}
