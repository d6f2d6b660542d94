/*
 * Groups the address API holder and the add-address use case into one value.
 */
package app.address.add

import address3.AddAddressUseCase
import address3.AddressApiHolder

class AddressAddParams(
        val countries: AddressApiHolder,
        val addAddress: AddAddressUseCase,
)
