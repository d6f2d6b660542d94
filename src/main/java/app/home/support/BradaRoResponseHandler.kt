/*
 * Updates the TIME_SALE section in HomeViewModel.items from a featured-list response. On success
 * it rebuilds the featured items and takes the first one of kind TIME_SALE. It then replaces the
 * existing TIME_SALE entry with it or removes that entry, and posts the list once. Any response
 * other than ApiResult.Success leaves the list untouched and posts nothing. The same holds for a
 * null payload, no existing TIME_SALE entry, or no rebuilt TIME_SALE item.
 */
package app.home.support

import result.ApiResult
import app.favorite.action.FavoriteArtistAction
import app.home.content.HomeSectionType
import app.home.featured.buildFeaturedItems
import app.home.section.SectionItem
import home.section2.SectionItem as BradaRoSectionItem
import com.calvidor.global.api.model.reponse.home.HomeFeaturedResponse
import com.calvidor.global.presentation.main.content.home.viewmodel.HomeViewModel

class BradaRoResponseHandler(
    private val viewModel: HomeViewModel
) : ((Any) -> Unit) {
    override fun invoke(response: Any) {
        when (response) {
            is ApiResult.Success<*> -> {
                val success = response.data as HomeFeaturedResponse.Success?
                var updated = false
                if (success != null) {
                    // Only a TIME_SALE section already in the list is touched; this handler never
                    // inserts one.
                    val index = viewModel.items.indexOfFirst { it.kind == HomeSectionType.TIME_SALE }
                    if (index >= 0 && index <= viewModel.items.size) {
                        // A null featuredList is treated as empty, which yields no TIME_SALE item
                        // and so no change.
                        val bradaRo = buildFeaturedItems(success.featuredList ?: emptyList(), viewModel).filterIsInstance<SectionItem>()
                            .firstOrNull { it.kind == HomeSectionType.TIME_SALE }
                        if (bradaRo != null) {
                            // An expired time sale section is dropped from the list.
                            val remainingTime = (bradaRo as? BradaRoSectionItem)?.endedAtSeconds
                            // A null remaining time, or an item that is not a BradaRoSectionItem,
                            // counts as 0 and removes the section.
                            if ((remainingTime ?: 0L) > 0L) {
                                viewModel.items[index] = bradaRo
                            } else {
                                viewModel.items.removeAt(index)
                            }
                            updated = true
                        }
                    }
                }

                // The list is posted only after a replacement or a removal, so unchanged responses
                // do not trigger a redraw.
                if (updated) {
                    viewModel.postEvent(FavoriteArtistAction.ShowListAction.ShowProductList(viewModel.items))
                }
            }
        }
    }
}
