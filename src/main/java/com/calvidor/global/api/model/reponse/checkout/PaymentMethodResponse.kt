/*
 * Holds one payment method from the checkout reply, and every field in it may be null.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodResponse(
    val type: String?,
    val label: String?,
    val icon: String?,
    val url: String?,
    val description: String?,
    val isActive: Boolean?
)
