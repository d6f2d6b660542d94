/*
 * Defines the sealed set of user actions on a product page, sent as EventEntity values. Nested
 * sealed groups let a when branch match a whole family, such as any ProductOptionAction, or a
 * single leaf class. Each leaf carries only plain values such as ids, names, urls, quantities or
 * amounts.
 */
package app.reviewhistory.model

import event.EventEntity
import product.detail.ProductDetail

sealed class ProductAction : EventEntity() {

    class ArtistSelected(val artistId: String) : ProductAction()
    /**
     * Matching ProductOptionAction covers OptionSelected and every OptionAction, including
     * OptionArtistSelected.
     */
    sealed class ProductOptionAction : ProductAction() {
        sealed class OptionAction : ProductOptionAction() {
            class OptionArtistSelected(val artistId: String) : OptionAction()
        }

        class OptionSelected(val artistId: String, val productId: String, val quantity: Int) : ProductOptionAction()
    }

    sealed class ProductSelected : ProductAction() {
        sealed class CategorySelectedAction : ProductSelected() {
            class CategorySelected(val categoryId: String) : CategorySelectedAction()
        }
        class ProductSelectedAction(val productId: String) : ProductSelected()
    }
    class FeaturedSelected(val featuredId: String) : ProductAction()
    class ProductClicked(val product: ProductDetail) : ProductAction()
    sealed class PriceAction : ProductAction() {
        class PriceChanged(val amount: Double, val quantity: Int) : PriceAction()
    }
    class ProductThumbnailAction(
        val artistId: String,
        val productName: String,
        val productThumbnail: String
    ) : ProductAction()

    /**
     * Navigation actions carry no data, so each is a singleton object compared by identity.
     */
    sealed class NavigationAction : ProductAction() {
        object Back : NavigationAction()
        object Close : NavigationAction()

        object Refresh : NavigationAction()
    }

    class LinkAction(val productName: String, val url: String) : ProductAction()

    class UrlAction(val url: String) : ProductAction()
}
