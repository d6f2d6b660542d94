/*
 * Logs how an FCM token update ended: success, error with its throwable if any, or other failure.
 */
package app.fcmtoken

import logging.Logger
import result.ApiResult

/**
 * As a function object, it can be passed directly wherever a result callback is expected.
 */
object FcmTokenUpdateHandler : (ApiResult<*, *>) -> Unit {
    override fun invoke(response: ApiResult<*, *>) {
        when(response) {
            is ApiResult.Success -> Logger.info("fcmToken Update Success")
            is ApiResult.Error -> {
                Logger.info("fcmToken Update Error")
                response.throwable?.let { Logger.error(it) }
            }
            else -> Logger.info("fcmToken Update Fail")
        }
    }
}
