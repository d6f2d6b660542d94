/*
 * Marks which of two sources an address list came from.
 */
package address.ui

enum class AddressListSource {
    ADD_NEW,
    ADDRESS
}
