/*
 * On dismiss, nulls the matching dialog field of the owning activity, so the activity stops
 * holding a closed dialog.
 */
package app.featured2

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.calvidor.global.presentation.featured.view.FeaturedActivity
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

// kind 0 clears the FeaturedActivity dialog, any other value the ProductDetailActivity dialog.
class ViewDismissListener(private val owner: AppCompatActivity, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            // The owner must match the kind: a ProductDetailActivity with kind 0, or a
            // FeaturedActivity with any other kind, throws ClassCastException.
            0 -> (owner as FeaturedActivity).sortDialog = null
            else -> (owner as ProductDetailActivity).optionDialog = null
        }
    }
}
