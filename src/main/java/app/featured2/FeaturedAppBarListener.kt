/*
 * Shows the coupon button only while the app bar is fully collapsed and the coupon dialog has
 * coupons while its enabled flag is false. For example, a collapsed bar with enabled null, or with
 * no coupon dialog at all, keeps the button hidden.
 */
package app.featured2

import com.google.android.material.appbar.AppBarLayout
import com.calvidor.global.presentation.featured.view.FeaturedActivity
import app.ui.AppBarStateListener
import app.ui.ext.isTrue

class FeaturedAppBarListener(private val activity: FeaturedActivity) : AppBarStateListener() {

    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
        activity.viewModel.apply {
            val collapsed = state == AppBarState.COLLAPSED
            val isShowCouponReady = couponDialog.get()?.let {
                it.hasCoupons.isTrue() && it.enabled?.get() == false
            } ?: false
            uiState.couponVisible.set(isShowCouponReady && collapsed)
        }
    }
}
