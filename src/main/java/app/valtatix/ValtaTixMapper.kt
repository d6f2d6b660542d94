/*
 * Converts a successful followed-artists response into one ValtaTixViewModel per artist, with that
 * artist's products mapped and wrapped, and a view-more item added after them when there are
 * enough. Null text fields become empty strings.
 */
package app.valtatix

import app.following.ValtaTixViewMoreViewModel
import app.following.product.ValtaTixProductItemViewModel
import app.notify.ValueListener
import app.product.list.ProductListMapper
import com.calvidor.global.api.model.reponse.artist.ValtaTixListResponse

fun toViewModels(response: ValtaTixListResponse.Success, selectEventNotifier: ValueListener): List<ValtaTixViewModel> {
    // A null artist list yields no rows at all.
    val artists = response.artists ?: return emptyList()

    return artists.mapIndexed { index, artist ->
        val productList: MutableList<Any> = mutableListOf()

        // Null products count as empty; mapItemsFrom gets 0 and the listener, and each result is
        // wrapped with the artist id and the artist's position.
        productList.addAll((artist.products ?: emptyList())
            .let { ProductListMapper.mapItemsFrom(it, 0, selectEventNotifier) }
            .map { ValtaTixProductItemViewModel(artist.id ?: "", it, index, selectEventNotifier) })

        // Artists with 20 or more products get a trailing "view more" item
        if ((artist.products?.size ?: 0) >= 20) {
            productList.add(ValtaTixViewMoreViewModel(artist.id ?: "", selectEventNotifier))
        }

        // The index is the artist's position in the response, so the third artist gets 2.
        ValtaTixViewModel(
            artist.imageUrl ?: "",
            artist.id ?: "",
            artist.name ?: "",
            artist.category?.name ?: "",
            index,
            productList,
            selectEventNotifier
        )
    }
}
