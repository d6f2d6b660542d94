/*
 * Holds the AddressApi that GetAddressSuspendLambda calls for one address.
 */
package address3

import api.AddressApi

class GetAddressUseCase(val apis: AddressApi)
