/*
 * Records and reads the time of the last home load as epoch milliseconds under a single key in a
 * private SharedPreferences file.
 */
package app.home.support

import android.content.Context
import logging.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeReloadStrategy(context: Context) {
    private val preferences = context.getSharedPreferences("home_reload_strategy", Context.MODE_PRIVATE)

    fun saveLastLoadedTime() {
        try {
            // apply writes to disk asynchronously, but the in-memory copy is updated at once, so
            // the read just below already sees the new value.
            preferences.edit()?.putLong("lastLoadedTimeMills", System.currentTimeMillis())?.apply()
            // A formatting failure only leaves "null" in the log line.
            val formattedTime = try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.KOREA).format(Date(getLastLoadedTime()))
            } catch (e: Exception) {
                null
            }
            Logger.log("save home last lode time : $formattedTime")
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    fun getLastLoadedTime(): Long {
        // Returns 0 when nothing has been saved yet, so callers then see the epoch as the last
        // load time.
        return preferences.getLong("lastLoadedTimeMills", 0)
    }
}
