/*
 * Groups three use cases (address list fetch, address change and checkout address delete) into one
 * holder passed by constructor.
 */
package address2

import address3.GetAddressListUseCase
import app.checkout.ChangeAddressUseCase
import app.checkout.DeleteCheckoutAddressUseCase

class AddressListDependencies(
    val addressList: GetAddressListUseCase,
    val changeAddress: ChangeAddressUseCase,
    val deleteCheckoutAddress: DeleteCheckoutAddressUseCase
)
