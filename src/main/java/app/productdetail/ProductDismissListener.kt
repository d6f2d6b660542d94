/*
 * Clears the owner's stored dialog reference when a dialog is dismissed, picking the owner's class
 * by type. Type 0 clears ProductDetailActivity's optionDialog, 1 clears ProductListActivity's
 * sortDialog, and any other value clears SearchResultFragment's sortDialog.
 */
package app.productdetail

import android.content.DialogInterface
import app.search.result.SearchResultFragment
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.product.list.view.ProductListActivity

class ProductDismissListener(val activity: Any, val type: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // type must match the runtime class of activity, or the cast throws ClassCastException.
        when (type) {
            0 -> {
                val activity = activity as ProductDetailActivity
                activity.optionDialog = null
            }
            1 -> {
                val activity = activity as ProductListActivity
                activity.sortDialog = null
            }
            else -> {
                val fragment = activity as SearchResultFragment
                fragment.sortDialog = null
            }
        }
    }
}
