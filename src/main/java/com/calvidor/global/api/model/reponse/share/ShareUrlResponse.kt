/*
 * Models the share-link response as a success or fail part, with Success carrying a nullable
 * shortUrl. Moshi serializes both through adapters named after each class.
 */
package com.calvidor.global.api.model.reponse.share

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShareUrlResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<ShareUrlResponse.Success, DefaultFail>(
    success = success,
    fail = fail
) {
    @JsonClass(generateAdapter = true)
    data class Success(
        val shortUrl: String?
    )
}
