/*
 * Models the notification-status reply as a success-or-fail pair passed up to ResultResponse, with
 * a Success body that carries only the push flag.
 */
package com.calvidor.global.api.model.reponse.config

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotificationStatusResponse(
    success: Success?,
    fail: DefaultFail?,
) : ResultResponse<NotificationStatusResponse.Success, DefaultFail>(success, fail) {

    /**
     * Success maps the JSON key "isPush" onto enabled, and its equality and hash depend on that
     * field alone.
     */
    @JsonClass(generateAdapter = true)
    class Success(
        @Json(name = "isPush")
        val enabled: Boolean?,
    ) {
        override fun toString(): String {
            return "Success(enable=$enabled)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (enabled != other.enabled) return false

            return true
        }

        /**
         * Kotlin's hashCode on a nullable value returns 0 for null, so two Success(null) instances
         * hash alike and compare equal.
         */
        override fun hashCode(): Int {
            return enabled.hashCode()
        }
    }
}
