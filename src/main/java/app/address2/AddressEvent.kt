/*
 * Defines an event subtype that carries an address identifier string.
 */
package app.address2

import base.Event

abstract class AddressEvent : Event() {
    class AddressIdEvent(val addressId: String) : AddressEvent()
}
