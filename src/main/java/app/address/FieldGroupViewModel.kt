/*
 * Holds one country's address-form data: display values, codes and, for each optional field, a has
 * flag plus its FieldItemViewModel. AddressItemsBuilder adds a row only when the flag is true, and
 * loading is an observable flag that starts false.
 */
package app.address

import androidx.databinding.ObservableBoolean

internal data class FieldGroupViewModel(
    val countryName: String,
    val alphaCode: String,
    val callingCode: String,
    val flagImageUrl: String,
    val phoneNumber: String,
    val hasFullName: Boolean,
    val fullName: FieldItemViewModel,
    val hasPrimaryAddress: Boolean,
    val primaryAddress: FieldItemViewModel,
    val hasSecondaryAddress: Boolean,
    val secondaryAddress: FieldItemViewModel,
    val hasCity: Boolean,
    val city: FieldItemViewModel,
    val hasState: Boolean,
    val state: FieldItemViewModel,
    val hasPostCode: Boolean,
    val postCode: FieldItemViewModel,
    val hasOptional: Boolean,
    val optional: FieldItemViewModel,
    val hasDefault: Boolean,
    val isDefault: Boolean
) {
    val loading = ObservableBoolean(false)
}
