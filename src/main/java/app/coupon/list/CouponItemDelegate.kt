/*
 * Adapter for coupon list rows: passes the layout_coupon_item layout to BindingListAdapter and
 * wraps each created item view in a CouponItemViewHolder.
 */
package app.coupon.list

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import app.coupon.CouponViewModel
import com.calvidor.global.R

class CouponItemDelegate : BindingListAdapter<CouponViewModel>(R.layout.layout_coupon_item) {
    override fun createViewHolder(itemView: View): BindingViewHolder<CouponViewModel, ViewDataBinding> {
        return CouponItemViewHolder(itemView)
    }
}
