/*
 * Creates recently viewed rows, choosing the holder and the layout from the view type.
 */
package home.recent

import adapter.SortedAdapter
import adapter.ViewTypeItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.inflateLayout
import com.calvidor.global.R

class RecentlyViewedAdapter : SortedAdapter<ViewTypeItem<ViewType>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The int is read as a ViewType ordinal: 0 gives a product row, 1 gives a view-more row,
        // and any other value throws ArrayIndexOutOfBoundsException.
        return when (ViewType.values()[viewType]) {
            ViewType.PRODUCT -> {
                ProductViewHolder(parent.inflateLayout(R.layout.layout_home_recently_viewed_product_item))
            }
            ViewType.VIEW_MORE -> {
                ViewMoreViewHolder(parent.inflateLayout(R.layout.layout_home_product_list_view_more_item))
            }
        }
    }
}
