/*
 * Creates section row view holders, inflating a time sale product layout or a view more layout.
 */
package home.section2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.SortedAdapter
import adapter.ViewTypeItem
import app.ui.ext.inflateLayout
import com.calvidor.global.R
import bradaro.BradaRoProductViewHolder
import bradaro.ViewMoreViewHolder

class SectionAdapter : SortedAdapter<ViewTypeItem<SectionViewType>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type integer is used as an index into SectionViewType.values(), so it must
        // equal a constant's ordinal. Any other value throws an index exception.
        return when (SectionViewType.values()[viewType]) {
            SectionViewType.TIME_SALE -> BradaRoProductViewHolder(
                parent.inflateLayout(R.layout.layout_home_time_sale_product_item)
            )
            SectionViewType.VIEW_MORE -> ViewMoreViewHolder(
                parent.inflateLayout(R.layout.layout_home_product_list_view_more_item)
            )
        }
    }
}
