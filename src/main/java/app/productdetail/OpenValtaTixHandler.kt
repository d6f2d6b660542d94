/*
 * A no-argument callback that opens ValtaTixActivity from the product detail screen. It holds the
 * activity so it can be passed where a plain () -> Unit is expected.
 */
package app.productdetail

import android.content.Intent
import com.calvidor.global.presentation.artist.following.view.ValtaTixActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class OpenValtaTixHandler(
    private val activity: ProductDetailActivity,
) : (() -> Unit) {
    /**
     * Starts ValtaTixActivity with no extras, without finishing this product screen.
     */
    override fun invoke() {
        activity.startActivity(
            Intent(
                activity,
                ValtaTixActivity::class.java,
            ),
        )
    }
}
