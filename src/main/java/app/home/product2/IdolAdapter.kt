/*
 * Builds the holders for the idol product list from the shared layouts, one per row type.
 */
package app.home.product2

import adapter.SortedAdapter
import adapter.ViewTypeItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.inflateLayout
import com.calvidor.global.R
import app.selnoro.SelnoRoViewHolder
import app.selnoro.ViewMoreViewHolder

class IdolAdapter : SortedAdapter<ViewTypeItem<*>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (ProductViewType.values()[viewType]) {
        ProductViewType.IDOL -> SelnoRoViewHolder(
            parent.inflateLayout(R.layout.layout_home_idol_product_item)
        )
        ProductViewType.VIEW_MORE -> ViewMoreViewHolder(
            parent.inflateLayout(R.layout.layout_home_product_list_view_more_item)
        )
    }
}
