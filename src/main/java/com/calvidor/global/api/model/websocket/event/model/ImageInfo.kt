/*
 * Holds one optional image URL carried in a JSON event payload.
 */
package com.calvidor.global.api.model.websocket.event.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageInfo(
    val imageUrl: String?
)
