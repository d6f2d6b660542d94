/*
 * Only opens the private dev_mode preferences file and defines no keys.
 */
package app.prefs

import android.content.Context

class DevModeStore(context: Context) {
    private val DEV_PREF_FILE = "dev_mode"
    val prefs = context.getSharedPreferences(DEV_PREF_FILE, Context.MODE_PRIVATE)
}
