/*
 * Builds RecyclerView rows for an artist's product list from an integer view type. The view type
 * is read as an index into ItemViewType, so the enum's order decides which holder and layout a row
 * gets. SortedAdapter supplies the rest of the adapter behaviour.
 */
package artistdetail

import adapter.SortedAdapter
import adapter.ViewTypeItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artist.item.ArtistItemViewHolder
import com.calvidor.global.R
import app.ui.ext.inflateLayout
import otherproduct.ProductOtherViewHolder

class ArtistUnitViewHolderFactory : SortedAdapter<ViewTypeItem<*>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is an ordinal: 0 inflates a product row and 1 a view-more row. Any other
        // value throws before a holder is built.
        return when (ItemViewType.values()[viewType]) {
            ItemViewType.PRODUCT ->
                ProductOtherViewHolder(
                    parent.inflateLayout(R.layout.layout_product_detail_artist_other_product_item)
                )

            ItemViewType.VIEW_MORE ->
                ArtistItemViewHolder(
                    parent.inflateLayout(R.layout.layout_home_product_list_view_more_item)
                )
        }
    }
}
