/*
 * Records whether stop-watching was applied and checks whether the calendar day has changed since
 * the stored lastDay. prefs must be set first; while it is null, writes are dropped and
 * hasDayChanged returns true.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal object StopWatchingPrefs {
    const val KEY_NO_MORE_YOUTUBE = "stopWatchingApplied"
    const val KEY_LAST_DAY = "lastDay"

    var prefs: SharedPreferences? = null

    /** Same as [prefs]. */
    var preferences: SharedPreferences?
        get() = prefs
        set(value) {
            prefs = value
        }

    @SuppressLint("SimpleDateFormat")
    fun hasDayChanged(): Boolean {
        val dateStr = prefs?.getString(KEY_LAST_DAY, "") ?: ""
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
        val lastDate = try {
            dateFormat.parse(dateStr)
        } catch (e: Exception) {
            null
        } ?: return true

        val today = Calendar.getInstance()
        today.time = Date()

        val lastDay = Calendar.getInstance()
        lastDay.time = lastDate

        // The year is compared as well, so the same day of year in different years does not count
        // as unchanged.
        return !(today.get(Calendar.DAY_OF_YEAR) == lastDay.get(Calendar.DAY_OF_YEAR) &&
                today.get(Calendar.YEAR) == lastDay.get(Calendar.YEAR))
    }

    fun setStopWatchingApplied(applied: Boolean) {
        prefs?.edit()?.putBoolean(KEY_NO_MORE_YOUTUBE, applied)?.apply()
    }
}
