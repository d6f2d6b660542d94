/*
 * Lists the coupon kinds; only COUPON is defined.
 */
package app.coupon2

enum class CouponType {
    COUPON
}
