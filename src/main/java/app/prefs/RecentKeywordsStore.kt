/*
 * Stores recent search keywords as one Moshi-encoded Keywords JSON string in a private preferences
 * file. Reads return at most ten entries and fall back to an empty list when data is missing or
 * malformed.
 */
package app.prefs

import android.content.Context
import com.calvidor.global.common.manager.Keywords
import com.squareup.moshi.Moshi
import timber.log.Timber

class RecentKeywordsStore(context: Context) {
    private val RECENT_KEYWORDS: String = "recently_keywords"
    private val MAX_SHOWN_KEYWORDS: Int = 10

    private val prefs = context.getSharedPreferences(RECENT_KEYWORDS, Context.MODE_PRIVATE)
    private val keywordsAdapter = Moshi.Builder().build().adapter(Keywords::class.java)

    fun getRecentKeywords(): List<String> {
        val keywordsJson = prefs.getString(RECENT_KEYWORDS, null) ?: return mutableListOf()

        // Malformed JSON is logged with Timber.e and then treated as no keywords.
        val keywords = try {
            keywordsAdapter.fromJson(keywordsJson)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        return keywords?.list?.take(MAX_SHOWN_KEYWORDS)?.toMutableList() ?: mutableListOf()
    }

    fun saveRecentKeywords(keywords: List<String>) {
        // If encoding fails, null is written, which removes the key from the file.
        prefs.edit().putString(RECENT_KEYWORDS, try {
            keywordsAdapter.toJson(Keywords(keywords))
        } catch (e: Exception) {
            Timber.e(e)
            null
        }).apply()
    }

    fun clearRecentKeywords() {
        // Clears the whole file, since this class writes no other key to it.
        prefs.edit().clear().apply()
    }
}
