/*
 * Keeps the related product section of HomeViewModel.items in step with its response. On success
 * it builds a group from the title, the base product's image and id (each an empty string when
 * missing) and the products. It then replaces the RELATED_PRODUCT entry, or inserts the group when
 * there is none, and posts the list only if a group was built. On an error it removes the
 * RELATED_PRODUCT section and always posts the list.
 */
package app.home.support

import result.ApiResult
import app.favorite.action.FavoriteArtistAction
import app.home.content.HomeSectionType
import app.home.related.RelatedProductGroupFactory
import com.calvidor.global.api.model.reponse.home.HomeRelatedProductResponse
import com.calvidor.global.presentation.main.content.home.viewmodel.HomeViewModel

class RelatedProductResponseHandler(
    private val viewModel: HomeViewModel
) : ((Any) -> Unit) {
    override fun invoke(response: Any) {
        when (response) {
            is ApiResult.Success<*> -> {
                val success = response.data as HomeRelatedProductResponse.Success?
                var updated = false
                if (success != null) {
                    val index = viewModel.items.indexOfFirst { it.itemId == "RELATED_PRODUCT" }
                    val baseProduct = success.baseProduct
                    val group = RelatedProductGroupFactory.create(
                        success.title ?: "",
                        baseProduct?.imageUrl ?: "",
                        baseProduct?.id ?: "",
                        success.products ?: emptyList(),
                        viewModel
                    )
                    if (group != null) {
                        if (index < 0 || index > viewModel.items.size) {
                            // Without an existing section, insert right after the banner (or at the top).
                            val bannerIndex = viewModel.items.indexOfFirst { it.itemId == "BANNER" }
                            // indexOfFirst gives -1 when there is no BANNER, so the group goes in
                            // at index 0; with the banner at index 2 it goes in at 3.
                            viewModel.items.add(bannerIndex + 1, group)
                        } else {
                            viewModel.items[index] = group
                        }
                        updated = true
                    }
                }

                if (updated) {
                    viewModel.postEvent(FavoriteArtistAction.ShowListAction.ShowProductList(viewModel.items))
                }
            }
            is ApiResult.Error<*, *> -> {
                // If that section is not in the list, remove changes nothing and the unchanged
                // list is still posted.
                viewModel.items.remove(viewModel.findSection(HomeSectionType.RELATED_PRODUCT))

                viewModel.postEvent(FavoriteArtistAction.ShowListAction.ShowProductList(viewModel.items))
            }
        }
    }
}
