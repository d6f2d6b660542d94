/*
 * Recolors the product detail toolbar as the page scrolls and decides whether the floating coupon
 * button shows. While scrollY is at or before couponOffsetTop, the icons, title and status bar use
 * the white scheme. Between couponOffsetTop and couponOffsetBottom, a blend factor moves them from
 * white toward black, and past couponOffsetBottom the toolbar shows the view model title in full
 * black. Every scroll event also recomputes the coupon button visibility from the view model's
 * coupon section.
 */
package app.productdetail

import android.view.View
import androidx.core.graphics.ColorUtils
import app.ui.ext.isTrue
import app.ui.ext.setLightStatusBarIcons
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ProductDetailScrollListener(val activity: ProductDetailActivity) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val isScaleUpAction = checkForScaleUpAction(scrollY)
        if (isScaleUpAction) {
            // This branch only runs when top < scrollY <= bottom, so the divisor is always
            // positive. For example, top 100, bottom 300 and scrollY 200 give (200-100)/200 = 0.5,
            // a color halfway between white and black.
            val alphaLevel = if (scrollY <= activity.couponOffsetBottom()) {
                activity.binding.includeBottom.toolbar.title = ""
                (scrollY.toFloat() - activity.couponOffsetTop()) / (activity.couponOffsetBottom() - activity.couponOffsetTop())
            } else {
                activity.binding.includeBottom.toolbar.title = activity.productViewModel.uiState.title
                1.0f
            }

            val finalColor = ColorUtils.blendARGB(activity.whiteColor, activity.blackColor, alphaLevel)
            activity.binding.includeBottom.let {
                activity.backArrowIcon?.setTint(finalColor)
                it.thirdImage.setColorFilter(finalColor)
                it.firstImage.setColorFilter(finalColor)
                it.secondImage.setColorFilter(finalColor)
                it.toolbar.setTitleTextColor(finalColor)
                activity.setLightStatusBarIcons(false)
                // The divider fades in with the same factor, reaching full opacity once scrollY
                // passes couponOffsetBottom.
                it.divider.alpha = alphaLevel
            }
        } else {
            activity.binding.includeBottom.let {
                activity.backArrowIcon?.setTint(activity.whiteColor)
                it.thirdImage.setColorFilter(activity.whiteColor)
                it.firstImage.setColorFilter(activity.whiteColor)
                it.secondImage.setColorFilter(activity.whiteColor)
                it.toolbar.title = ""
                it.toolbar.setTitleTextColor(activity.whiteColor)
                activity.setLightStatusBarIcons(true)
                // At or above couponOffsetTop, every toolbar element is reset to white and the
                // divider is hidden, whatever its previous state.
                activity.binding.includeBottom.divider.alpha = 0.0f
            }
        }

        // The button shows only when all three hold: the section has coupons, enabled is
        // explicitly false, and scrollY is past couponBottom. A null section or a null enabled
        // field leaves it hidden.
        val couponScrolledPastBottom = scrollY > activity.couponBottom
        val couponSectionItem = activity.productViewModel.couponSection.get()
        val couponDisabledAndIsNotEmpty = couponSectionItem?.hasCoupons.isTrue() &&
                couponSectionItem?.enabled?.get() == false

        val fabVisibility = couponDisabledAndIsNotEmpty && couponScrolledPastBottom

        activity.productViewModel.uiState.couponFloatingVisible.set(fabVisibility)
    }

    private fun checkForScaleUpAction(scrollY: Int) = scrollY > activity.couponOffsetTop()
}
