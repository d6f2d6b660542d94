/*
 * A Moshi-serializable wrapper around one list of keyword strings.
 */
package com.calvidor.global.common.manager

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Keywords(
    val list: List<String>
)
