/*
 * Binds one coupon row: casts the item to CouponItemViewModel, sets it on the detail binding and
 * flushes pending bindings at once.
 */
package app.coupon.ui

import android.view.View
import app.coupon2.CouponViewHolder as ModuleCouponViewHolder
import app.databinding.DetailInfoBinding

class CouponViewHolder(itemView: View) : ModuleCouponViewHolder<Any, DetailInfoBinding>(itemView) {

    override fun bind(t: Any, i: Int) {
        // Any other item type makes this cast throw.
        val model = t as CouponItemViewModel;

        binding?.let {
            it as DetailInfoBinding;
            it.setItemModel(model);
            it.executePendingBindings();
        }
    }

    companion object Creator
}
