/*
 * Top-level product-detail reply that hands a Success payload and a Fail message, each nullable,
 * to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.artist.ArtistProfile
import com.calvidor.global.api.model.reponse.review.PhotoReviewResponse
import com.calvidor.global.api.model.reponse.review.ReviewResponse
import com.calvidor.global.api.model.reponse.review.ReviewSummaryResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductDetailResponse(
    success: ProductDetailResponse.Success?,
    fail: ProductDetailResponse.Fail?
) : ResultResponse<ProductDetailResponse.Success, ProductDetailResponse.Fail>(success, fail) {
  /**
   * Every field is nullable, so a reply missing any of them still decodes. Callers must null-check
   * each field, including the nested artist, checkout, price, review and shipping objects.
   */
  @JsonClass(generateAdapter = true)
  data class Success(
      val artist: ArtistProfile?,
      val checkout: CheckoutStateResponse?,
      val descriptionUrl: String?,
      val shippingUrl: String?,
      val id: String?,
      val images: List<String>?,
      val isWish: Boolean?,
      val name: String?,
      val optionGroups: List<OptionGroupResponse>?,
      val price: ProductPriceResponse?,
      val reviewSummary: ReviewSummaryResponse?,
      val reviewImage: PhotoReviewResponse?,
      val reviews: List<ReviewResponse>?,
      val shipping: ShippingDescriptionResponse?,
      val featureds: List<FeaturedResponse>?
  )

  /**
   * A plain class, not a data class, so two Fail instances with the same message are still not
   * equal.
   */
  @JsonClass(generateAdapter = true)
  class Fail(val message: String?)
}
