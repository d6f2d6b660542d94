/*
 * Creates the inner list's holders by turning each view type into a product or view-more holder
 * with its own inflated layout.
 */
package app.home.featured

import adapter.SortedAdapter
import adapter.ViewTypeItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.inflateLayout
import com.calvidor.global.R

class FeaturedAdapter : SortedAdapter<ViewTypeItem<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is an index into FeaturedViewType.values(), so 0 gives PRODUCT and 1 gives
        // VIEW_MORE, and any other value throws ArrayIndexOutOfBoundsException.
        return BaseFeaturedViewHolder.of(FeaturedViewType.values()[viewType], parent)
    }

    /**
     * The when covers every enum value, so a new FeaturedViewType forces a new branch here.
     */
    private fun BaseFeaturedViewHolder.Companion.of(viewType: FeaturedViewType, parent: ViewGroup): RecyclerView.ViewHolder {
        return when(viewType) {
            FeaturedViewType.PRODUCT -> ProductViewHolder(parent.inflateLayout(R.layout.layout_home_featured_product_item))
            FeaturedViewType.VIEW_MORE -> ViewMoreViewHolder(parent.inflateLayout(R.layout.layout_home_product_list_view_more_item))
        }
    }
}
