/*
 * Process-wide holder for one SharedPreferences instance, null until assigned; both properties
 * share one field.
 */
package app.prefs

import android.content.SharedPreferences

internal object AppPreferences {
    var prefs: SharedPreferences? = null

    /** Same as [prefs]. */
    var preferences: SharedPreferences?
        get() = prefs
        set(value) {
            prefs = value
        }
}
