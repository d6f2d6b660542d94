/*
 * A click callback that closes the coupon screen by finishing the activity.
 */
package checkout.coupon

import android.view.View
import com.calvidor.global.presentation.coupon.checkout.view.ZenmeZaActivity

internal class ZenmeZaCloseHandler(
    private val activity: ZenmeZaActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
