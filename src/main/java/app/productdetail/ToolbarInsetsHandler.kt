/*
 * Applies two insets to the product detail layout. The bottom value goes straight onto the
 * container. The extra top value is set on the toolbar and the tab row later, through a
 * ToolbarPaddingRunnable posted on the toolbar.
 */
package app.productdetail

import app.databinding.ProductDetailBinding3
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ToolbarInsetsHandler(
    private val binding: ProductDetailBinding3,
    private val activity: ProductDetailActivity,
) : (Int, Int) -> Unit {
    override fun invoke(extraPadding: Int, bottomPadding: Int) {
        // This sets the container's left, top and right padding to 0.
        binding.container.setPadding(0, 0, 0, bottomPadding)
        val toolbar = binding.includeBottom.toolbar
        // Posting delays the top padding until the toolbar's queued work has run.
        toolbar.post(
            ToolbarPaddingRunnable(
                activity = activity,
                toolbar = toolbar,
                extraPadding = extraPadding,
                binding = binding,
            ),
        )
    }
}
