/*
 * Observable loading, empty and error flags for a coupon list, all starting false.
 */
package app.coupon.state

import androidx.databinding.ObservableBoolean

class CouponViewStates {
    val isLoading = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(false)
    val hasError = ObservableBoolean(false)
}
