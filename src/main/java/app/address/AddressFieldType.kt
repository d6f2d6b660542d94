/*
 * Enumerates the address form field roles that FieldViewModel implementations report.
 */
package app.address

enum class AddressFieldType {
    COUNTRY,
    PHONE_NUMBER,
    FULL_NAME,
    CITY,
    PRIMARY_ADDRESS,
    SECONDARY_ADDRESS,
    STATE,
    POST_CODE,
    OPTIONAL,
    DEFAULT
}
