/*
 * Groups four optional shipping texts, each a list of DecoratedString; when read through its
 * adapter, a null list means the key was missing or null.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.calvidor.global.api.model.reponse.common.DecoratedString
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingDescriptionResponse(
  val conditionDescription: List<DecoratedString>?,
  val nationDescription: List<DecoratedString>?,
  val estimatedDescription: List<DecoratedString>?,
  val statusDescription: List<DecoratedString>?
)
