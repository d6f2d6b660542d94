/*
 * Bundles the get, edit and delete address use cases so they travel together as one dependency.
 */
package address.edit

import address3.DeleteAddressUseCase
import address3.EditAddressUseCase
import address3.GetAddressUseCase

class AddressCallbacks(
  val address: GetAddressUseCase,
  val edit: EditAddressUseCase,
  val delete: DeleteAddressUseCase,
)
