package app.prefs

import android.content.SharedPreferences

/**
 * Shared preferences holder that stays null until assigned.
 */
internal object AppPreferences {
    var prefs: SharedPreferences? = null
}
