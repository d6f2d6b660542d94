/*
 * Converts the product detail success payload between JSON and ProductDetailResponse.Success using
 * Moshi. The constructor fetches one delegate adapter per distinct value type from the supplied
 * Moshi. fromJson matches each key against a fixed name table and hands its value to the matching
 * delegate, while toJson writes all fifteen keys back in table order through the same delegates.
 * Keys absent from the input stay null, and unrecognised keys are dropped, so reading and then
 * writing does not keep them.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.calvidor.global.api.model.reponse.artist.ArtistProfile
import com.calvidor.global.api.model.reponse.review.PhotoReviewResponse
import com.calvidor.global.api.model.reponse.review.ReviewResponse
import com.calvidor.global.api.model.reponse.review.ReviewSummaryResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductDetailResponse_SuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailResponse.Success>() {
  /**
   * Key table for selectName. A key's position here is the number its when branch matches in
   * fromJson, so reordering or inserting entries without renumbering those branches sends values
   * to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("artist", "checkout",
      "descriptionUrl", "shippingUrl", "id", "images", "isWish", "name", "optionGroups", "price",
      "reviewSummary", "reviewImage", "reviews", "shipping", "featureds")

  /**
   * The trailing name argument in each lookup only labels the field in Moshi's error messages; it
   * does not choose the JSON key.
   */
  private val artistProfileAdapter: JsonAdapter<ArtistProfile> =
      moshi.adapter<ArtistProfile>(ArtistProfile::class.java, emptySet(), "artist")

  private val checkoutStateAdapter: JsonAdapter<CheckoutStateResponse> =
      moshi.adapter<CheckoutStateResponse>(CheckoutStateResponse::class.java, emptySet(), "checkout")

  /**
   * Shared by descriptionUrl, shippingUrl, id and name, even though it is looked up under the
   * descriptionUrl label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "descriptionUrl")

  private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

  /**
   * Looking up the boxed java.lang.Boolean rather than the primitive type gets Moshi's
   * null-tolerant boolean adapter, so a JSON null for isWish reads as null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
      emptySet(), "isWish")

  private val optionGroupListAdapter: JsonAdapter<List<OptionGroupResponse>> = moshi.adapter<List<OptionGroupResponse>>(Types.newParameterizedType(List::class.java, OptionGroupResponse::class.java), emptySet(), "optionGroups")

  private val productPriceAdapter: JsonAdapter<ProductPriceResponse> =
      moshi.adapter<ProductPriceResponse>(ProductPriceResponse::class.java, emptySet(), "price")

  private val reviewSummaryAdapter: JsonAdapter<ReviewSummaryResponse?> =
      moshi.adapter<ReviewSummaryResponse?>(ReviewSummaryResponse::class.java, emptySet(),
      "reviewSummary")

  private val photoReviewAdapter: JsonAdapter<PhotoReviewResponse?> =
      moshi.adapter<PhotoReviewResponse?>(PhotoReviewResponse::class.java, emptySet(),
      "reviewImage")

  private val reviewListAdapter: JsonAdapter<List<ReviewResponse>> =
      moshi.adapter<List<ReviewResponse>>(Types.newParameterizedType(List::class.java,
      ReviewResponse::class.java), emptySet(), "reviews")

  private val shippingDescriptionAdapter: JsonAdapter<ShippingDescriptionResponse?> =
      moshi.adapter<ShippingDescriptionResponse?>(ShippingDescriptionResponse::class.java,
      emptySet(), "shipping")

  private val featuredListAdapter: JsonAdapter<List<FeaturedResponse>> =
      moshi.adapter<List<FeaturedResponse>>(Types.newParameterizedType(List::class.java,
      FeaturedResponse::class.java), emptySet(), "featureds")

  override fun toString(): String = "GeneratedJsonAdapter(ProductDetailResponse.Success)"

  /**
   * Reads one JSON object and expects the reader to be positioned at its opening brace. Each field
   * starts null and is set when its key appears; if a key repeats, the later value wins. For
   * example, {"id":"7","foo":1} gives id "7", skips foo and leaves the other fourteen fields null.
   */
  override fun fromJson(reader: JsonReader): ProductDetailResponse.Success {
    reader.beginObject()
    var artist: ArtistProfile? = null
    var checkout: CheckoutStateResponse? = null
    var descriptionUrl: String? = null
    var shippingUrl: String? = null
    var id: String? = null
    var images: List<String>? = null
    var isWish: Boolean? = null
    var name: String? = null
    var optionGroups: List<OptionGroupResponse>? = null
    var price: ProductPriceResponse? = null
    var reviewSummary: ReviewSummaryResponse? = null
    var reviewImage: PhotoReviewResponse? = null
    var reviews: List<ReviewResponse>? = null
    var shipping: ShippingDescriptionResponse? = null
    var featureds: List<FeaturedResponse>? = null
    while (reader.hasNext()) {
      // selectName returns the index of the next key in options, or -1 when the key is not in the
      // table.
      when (reader.selectName(options)) {
        0 -> artist = artistProfileAdapter.fromJson(reader)
        1 -> checkout = checkoutStateAdapter.fromJson(reader)
        2 -> descriptionUrl = stringAdapter.fromJson(reader)
        3 -> shippingUrl = stringAdapter.fromJson(reader)
        4 -> id = stringAdapter.fromJson(reader)
        5 -> images = stringListAdapter.fromJson(reader)
        6 -> isWish = booleanAdapter.fromJson(reader)
        7 -> name = stringAdapter.fromJson(reader)
        8 -> optionGroups = optionGroupListAdapter.fromJson(reader)
        9 -> price = productPriceAdapter.fromJson(reader)
        10 -> reviewSummary = reviewSummaryAdapter.fromJson(reader)
        11 -> reviewImage = photoReviewAdapter.fromJson(reader)
        12 -> reviews = reviewListAdapter.fromJson(reader)
        13 -> shipping = shippingDescriptionAdapter.fromJson(reader)
        14 -> featureds = featuredListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName leaves the name unread, so skipName must come first. skipValue then
          // discards the whole value, including nested objects and arrays, which leaves the reader
          // on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every local is passed through as it is, so missing or JSON-null members arrive as null in
    // the result; no required-field check is made here.
    return ProductDetailResponse.Success(
        artist = artist,
        checkout = checkout,
        descriptionUrl = descriptionUrl,
        shippingUrl = shippingUrl,
        id = id,
        images = images,
        isWish = isWish,
        name = name,
        optionGroups = optionGroups,
        price = price,
        reviewSummary = reviewSummary,
        reviewImage = reviewImage,
        reviews = reviews,
        shipping = shipping,
        featureds = featureds
    )
  }

  /**
   * Writes all fifteen members in a fixed order whatever their values, using the same delegate
   * that reads each one. A null field is handed to its delegate rather than left out.
   */
  override fun toJson(writer: JsonWriter, value: ProductDetailResponse.Success?) {
    // A null top-level value is rejected with NullPointerException; callers that need null must
    // wrap this adapter with nullSafe(), which handles null before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artist")
    artistProfileAdapter.toJson(writer, value.artist)
    writer.name("checkout")
    checkoutStateAdapter.toJson(writer, value.checkout)
    writer.name("descriptionUrl")
    stringAdapter.toJson(writer, value.descriptionUrl)
    writer.name("shippingUrl")
    stringAdapter.toJson(writer, value.shippingUrl)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("images")
    stringListAdapter.toJson(writer, value.images)
    writer.name("isWish")
    booleanAdapter.toJson(writer, value.isWish)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("optionGroups")
    optionGroupListAdapter.toJson(writer, value.optionGroups)
    writer.name("price")
    productPriceAdapter.toJson(writer, value.price)
    writer.name("reviewSummary")
    reviewSummaryAdapter.toJson(writer, value.reviewSummary)
    writer.name("reviewImage")
    photoReviewAdapter.toJson(writer, value.reviewImage)
    writer.name("reviews")
    reviewListAdapter.toJson(writer, value.reviews)
    writer.name("shipping")
    shippingDescriptionAdapter.toJson(writer, value.shipping)
    writer.name("featureds")
    featuredListAdapter.toJson(writer, value.featureds)
    writer.endObject()
  }
}
