/*
 * Models the app-start configuration reply for Moshi: InitAppResponse hands an optional Success
 * body and an optional DefaultFail body to ResultResponse, and Success gathers the block and popup
 * status, update info, country, web content links and a bottom sheet. Every field is nullable, so
 * a key the server leaves out simply stays null.
 */
package com.calvidor.global.api.model.reponse.config

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InitAppResponse(success: Success?, fail: DefaultFail?) : ResultResponse<InitAppResponse.Success, DefaultFail>(success, fail) {

    @JsonClass(generateAdapter = true)
    data class Success(
        val categoryVersionId: String?,

        /**
         * 사용자 서비스 이용제한
         */
        val block: StatusInfo?,

        /**
         * 공지 팝업
         */
        val popup: StatusInfo?,

        val update: UpdateInfo?,

        @Json(name = "nation")
        val country: DefaultCountryResponse?,

        @Json(name = "webContentUrls")
        val webContentsInfo: WebContentsInfo?,

        val bottomSheet: BottomSheet?
    )

    @JsonClass(generateAdapter = true)
    data class StatusInfo(
        @Json(name = "isEnabled")
        val enable: Boolean?,

        val message: String?,

        val useUpdateLink: Boolean?
    )

    @JsonClass(generateAdapter = true)
    data class UpdateInfo(
        /**
         * 낮은 버전 유무
         */
        @Json(name = "isUpdatable")
        val updatable: Boolean?,

        val updateLink: String?
    )

    @JsonClass(generateAdapter = true)
    data class WebContentsInfo(
        val privacyPolicy: String?,

        val termAndServices: String?,

        val about: String?,

        val faq: String?
    )

    @JsonClass(generateAdapter = true)
    data class BottomSheet(
        val imageUrl: String?,

        val landingScheme: String?
    )
}
