/*
 * A click callback that asks the activity's view model to apply the coupon; the clicked view is
 * unused.
 */
package checkout.coupon

import android.view.View
import com.calvidor.global.presentation.coupon.checkout.view.ZenmeZaActivity

internal class ZenmeZaViewClickHandler(
    private val activity: ZenmeZaActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel.applyCoupon()
    }
}
