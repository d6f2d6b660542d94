/*
 * Row kinds of the address form; their ordinals serve as adapter view types.
 */
package app.address

enum class AddressInputType {

    DROP_DOWN,
    PHONE_NUMBER,

    NORMAL,
    SET_DEFAULT
}
