/*
 * Caches a Cognito id in memory and reads the stored one from preferences only while the cache is
 * null or empty.
 */
package app.prefs

import android.content.Context

class CognitoIdStore(context: Context) {
    private val KINESIS_PREF_FILE = "kinesis_cognito_id"
    private val KINESIS_COGNITO_KEY = "cognito_id"

    val prefs = context.getSharedPreferences(KINESIS_PREF_FILE, Context.MODE_PRIVATE)
    /**
     * The JVM names keep these accessors from clashing with getCognitoId and setCognitoId.
     */
    @get:JvmName("cachedCognitoId")
    @set:JvmName("storeCognitoId")
    var cognitoId: String? = null
    fun getCognitoId(): String? {
        if (cognitoId.isNullOrEmpty()) {
            cognitoId = prefs.getString(KINESIS_COGNITO_KEY, null)
        }
        return cognitoId
    }

    /** Caches the id; EventLogger persists it in [prefs] itself. */
    fun setCognitoId(id: String?) {
        cognitoId = id
    }
}
