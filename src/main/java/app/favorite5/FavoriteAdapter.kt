/*
 * Builds the favorites screen's list, picking a view holder and layout per row type. SortedAdapter
 * supplies the item storage, while this class only maps each view type to a title, followed
 * artist, product or empty-state row.
 */
package app.favorite5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.SortedAdapter
import app.favorite.view.FavoriteTitleViewHolder
import app.favorite4.FavoriteProductViewHolder
import app.home.viewholder.HomeItemViewHolder
import app.list.item.ItemType
import app.list.item.ListItem
import app.ui.ext.inflateLayout
import com.calvidor.global.R
import favorite.artist.FavoriteArtistViewHolder

class FavoriteAdapter : SortedAdapter<ListItem>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when(ItemType.values()[viewType]) {
        ItemType.TITLE -> FavoriteTitleViewHolder(parent.inflateLayout(R.layout.layout_favorite_title))
        ItemType.ARTIST -> FavoriteArtistViewHolder(parent.inflateLayout(R.layout.layout_favorite_following_artist))
        ItemType.PRODUCT -> FavoriteProductViewHolder(parent.inflateLayout(R.layout.layout_product_list_item))
        // Empty-state rows reuse the generic home item holder rather than a favorites-specific
        // one.
        ItemType.PRODUCT_EMPTY -> HomeItemViewHolder(parent.inflateLayout(R.layout.layout_favorite_empty))
    }
}
