/*
 * Sends two Facebook app events through one AppEventsLogger, each tagged with an android
 * logging_platform parameter. Nothing is sent unless EnvironmentConfig.apiUrl equals one fixed
 * address.
 */
package analytics.facebook

import android.content.Context
import android.os.Bundle
import app.prefs.EnvironmentConfig
import com.facebook.appevents.AppEventsLogger

class FacebookEventLogger(context: Context) {

    /**
     * Created once per instance from the given context and shared by both logging methods.
     */
    val logger = AppEventsLogger.newLogger(context)

    fun logAddToWishlist(productId: String) {
        // Checked on every call before any Bundle is built, so other environments return here and
        // log nothing.
        if (EnvironmentConfig.apiUrl != "https://aggregator.example") return

        val parameters = Bundle().apply {
            putString("logging_platform", "android")
            putString("fb_content_id", productId)
        }

        logger.logEvent("fb_mobile_add_to_wishlist", parameters)
    }

    fun logCompleteRegistration(loginType: String) {
        if (EnvironmentConfig.apiUrl != "https://aggregator.example") return

        val parameters = Bundle().apply {
            putString("logging_platform", "android")
            putString("fb_registration_method", loginType)
        }

        logger.logEvent("fb_mobile_complete_registration", parameters)
    }
}
