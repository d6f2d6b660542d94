/*
 * Creates view holders for an artist's nested product list, turning the integer view type back
 * into a FollowingViewType and inflating the layout for a product or view-more item.
 */
package app.valtatix

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.SortedAdapter
import adapter.ViewTypeItem
import app.following.ValtaTixViewMoreViewHolder
import app.following.product.ValtaTixProductViewHolder
import app.ui.ext.inflateLayout
import com.calvidor.global.R

class ValtaTixAdapter : SortedAdapter<ViewTypeItem<FollowingViewType>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (FollowingViewType.values()[viewType]) {
            FollowingViewType.PRODUCT -> ValtaTixProductViewHolder(parent.inflateLayout(R.layout.layout_following_artists_product_list_item))
            FollowingViewType.VIEW_MORE -> ValtaTixViewMoreViewHolder(parent.inflateLayout(R.layout.layout_home_product_list_view_more_item))
        }
}
