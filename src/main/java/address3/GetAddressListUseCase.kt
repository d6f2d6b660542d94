/*
 * Holds the AddressApi that GetAddressListSuspendLambda calls for the list.
 */
package address3

import api.AddressApi

class GetAddressListUseCase(val apis: AddressApi)
