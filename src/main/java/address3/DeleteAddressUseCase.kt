/*
 * Holds the AddressApi that DeleteAddressSuspendLambda calls for deletion.
 */
package address3

import api.AddressApi

class DeleteAddressUseCase(val apis: AddressApi)
