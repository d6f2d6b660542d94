package app.prefs

import android.content.SharedPreferences

/**
 * All URLs and prefs start null until assigned, so readers must handle null.
 */
internal object EnvironmentConfig {
    enum class ServerEnvironment {
        PRODUCTION,
        QA,
        DEVELOPMENT;

        companion object
    }

    var apiUrl: String? = null
    var webUrl: String? = null
    var cdnUrl: String? = null
    var socketUrl: String? = null
    var prefs: SharedPreferences? = null
}
