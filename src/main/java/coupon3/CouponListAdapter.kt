/*
 * Builds coupon list rows by reading the view type integer as a CouponType ordinal and inflating
 * the matching coupon view holder.
 */
package coupon3

import android.view.ViewGroup
import adapter.SortedAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.global.R
import app.coupon2.CouponType
import app.coupon.ui.CouponViewHolder
import app.ui.ext.inflateLayout

class CouponListAdapter : SortedAdapter<adapter.ViewTypeItem<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType must be a valid CouponType ordinal, since an out-of-range index throws.
        return when (CouponType.values()[viewType]) {
            CouponType.COUPON -> CouponViewHolder(parent.inflateLayout(R.layout.layout_my_coupon_item))
        }
    }
}
