/*
 * Names the two kinds a SelectableItem can report as its view type.
 */
package coupon2

enum class CouponSelection {
    COUPON,
    UNSELECT
}
