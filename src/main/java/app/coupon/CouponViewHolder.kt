/*
 * Binds a CouponViewModel into a coupon row by assigning it as the binding's dataModel.
 */
package app.coupon

import adapter.BindingViewHolder
import android.view.View
import app.databinding.TripleTextBinding2

class CouponViewHolder(itemView: View) : BindingViewHolder<CouponViewModel, TripleTextBinding2>(itemView) {

    override fun bind(item: CouponViewModel, sectionPosition:Int) {
        binding?.dataModel = item
    }

}
