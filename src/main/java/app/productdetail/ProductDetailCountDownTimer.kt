/*
 * Counts down a time deal on the product detail screen. It ticks once per second and updates the
 * formatted remaining time.
 */
package app.productdetail

import android.os.CountDownTimer
import app.ui.formatDuration
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ProductDetailCountDownTimer(
    private val activity: ProductDetailActivity,
    millisInFuture: Long,
    ) : CountDownTimer(millisInFuture, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        // When timeDeal holds null, the tick does nothing.
        activity.productViewModel.timeDeal.get()?.apply {
            // Drops by 1 on each one-second tick, for example from 3661 to 3660.
            endedAt -= 1
            formattedEndedAt.set(endedAt.formatDuration())
        }
    }

    override fun onFinish() {
    }
}
