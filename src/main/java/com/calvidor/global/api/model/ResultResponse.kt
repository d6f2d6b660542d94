/*
 * Carries a nullable success payload and a nullable fail payload together.
 */
package com.calvidor.global.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ResultResponse<S, F>(val success: S?, val fail: F?)
