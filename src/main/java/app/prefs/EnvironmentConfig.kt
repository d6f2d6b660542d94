package app.prefs

import android.content.SharedPreferences

/**
 * All URLs and prefs start null until assigned, so readers must handle null.
 */
object EnvironmentConfig {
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

    /** Same as [apiUrl] (the REST base URL, also compared by the log services). */
    var baseUrl: String?
        get() = apiUrl
        set(value) {
            apiUrl = value
        }

    /** Same as [apiUrl]. */
    val aggregatorUrl: String? get() = apiUrl

    /** Same as [prefs]. */
    var preferences: SharedPreferences?
        get() = prefs
        set(value) {
            prefs = value
        }
}
