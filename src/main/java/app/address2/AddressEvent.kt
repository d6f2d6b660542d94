package app.address2

import app.entity.Event

abstract class AddressEvent : Event() {
    /**
     * Event subclass that carries only an address id string.
     */
    class AddressIdEvent(val addressId: String) : AddressEvent()
}
