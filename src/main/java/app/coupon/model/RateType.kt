/*
 * Enum with two cases, RATE and FIXED, for a coupon's rate kind.
 */
package app.coupon.model

enum class RateType {
    RATE,
    FIXED
}
