/*
 * Binds a CheckoutUnSelectCouponItemViewModel into a row through its ImageBinding2, and does
 * nothing when the holder has no binding.
 */
package zenmeza

import android.view.View
import app.databinding.ImageBinding2
import coupon2.CouponViewHolder

class CheckoutUnSelectCouponViewHolder(itemView: View) : CouponViewHolder<CheckoutUnSelectCouponItemViewModel, ImageBinding2>(itemView) {
    override fun bind(viewModel: CheckoutUnSelectCouponItemViewModel, position: Int) {
        viewModel as CheckoutUnSelectCouponItemViewModel
        val binding = binding as ImageBinding2?
        if (binding != null) {
            binding.setImage(viewModel)
            // This applies the bindings immediately rather than on the next frame, so the row
            // shows current values when it is drawn.
            binding.executePendingBindings()
        }
    }

    companion object {
    }
}
