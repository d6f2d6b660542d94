/*
 * Adapter that inflates item_bottom_sheet_coupon for each coupon row and binds it through
 * CouponViewHolder, cast to the generic holder type that BindingListAdapter expects.
 */
package peltavel

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import app.coupon.CouponViewModel
import app.coupon.CouponViewHolder
import com.calvidor.global.R

class CouponItemAdapter : BindingListAdapter<CouponViewModel>(R.layout.item_bottom_sheet_coupon) {

    override fun createViewHolder(view: View): BindingViewHolder<CouponViewModel, ViewDataBinding> =
        CouponViewHolder(view) as BindingViewHolder<CouponViewModel, ViewDataBinding>
}
