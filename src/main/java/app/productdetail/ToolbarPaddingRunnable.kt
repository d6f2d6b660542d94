/*
 * A Runnable that gives the bottom toolbar and the tab row the same top padding and sets their
 * other sides to 0.
 */
package app.productdetail

import androidx.appcompat.widget.Toolbar
import app.databinding.ProductDetailBinding3
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ToolbarPaddingRunnable(
    private val activity: ProductDetailActivity,
    private val toolbar: Toolbar,
    private val extraPadding: Int,
    private val binding: ProductDetailBinding3,
) : Runnable {
    override fun run() {
        toolbar.height
        // Padding order is left, top, right, bottom, so an extraPadding of 24 gives (0, 24, 0, 0).
        toolbar.setPadding(0, extraPadding, 0, 0)
        binding.includeTabs.root.setPadding(0, extraPadding, 0, 0)
    }
}
