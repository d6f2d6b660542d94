/*
 * Wraps an AddressApi so request helpers can be written as extensions.
 */
package address3

import api.AddressApi

class AddressApiHolder(val api: AddressApi)
