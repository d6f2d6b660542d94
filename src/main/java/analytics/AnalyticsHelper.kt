/*
 * Passes a user id to Crashlytics, and sends an empty string when the id is null.
 */
package analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

class AnalyticsHelper {

    object UserIdSetter {
        @JvmStatic
        fun setUserId(userId: String?) {
            FirebaseCrashlytics.getInstance().setUserId(userId ?: "")
        }
    }
}
