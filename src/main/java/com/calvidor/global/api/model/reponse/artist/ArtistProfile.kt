package com.calvidor.global.api.model.reponse.artist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a response that leaves out any key still decodes.
 */
@JsonClass(generateAdapter = true)
data class ArtistProfile(
    val id: String?,  // 아티스트ID
    @Json(name = "profileName") val name: String?, // 프로필이름
    @Json(name = "profileImage") val image : String?,  //프로필이미지URL
    val reviewAverage: Float?,  // 작가 평균 리뷰 평점
    val reviewCount: Long?,  // 리뷰 수
    val productCount: Long?,  // 작품 수
    val isFollow: Boolean?,
)
