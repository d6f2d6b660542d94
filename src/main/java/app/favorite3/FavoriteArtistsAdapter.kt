/*
 * Creates view holders for the sorted favorite artists list by turning each integer view type back
 * into an ArtistItemType and inflating the row layout for that kind.
 */
package app.favorite3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.event.ui.EventItemViewHolder
import app.favorite.artist.FavoriteArtistProductViewHolder
import app.ui.ext.inflateLayout
import adapter.SortedAdapter
import adapter.ViewTypeItem
import com.calvidor.global.R

class FavoriteArtistsAdapter : SortedAdapter<ViewTypeItem<ArtistItemType>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type must be a valid ArtistItemType ordinal; for example 1 gives VIEW_MORE, and
        // a value outside 0..1 throws ArrayIndexOutOfBoundsException.
        val type = ArtistItemType.values()[viewType]
        // Pick the view type.
        return when(type) {

            ArtistItemType.PRODUCT -> FavoriteArtistProductViewHolder(
                parent.inflateLayout(
                    R.layout.layout_favorite_following_artists_product_list_item
                )
            )

            // VIEW_MORE rows reuse EventItemViewHolder with the home list's view-more layout.
            ArtistItemType.VIEW_MORE -> EventItemViewHolder(
                parent.inflateLayout(
                    R.layout.layout_home_product_list_view_more_item
                )
            )

        }
    }
}
