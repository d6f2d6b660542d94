/*
 * Maps a query parameter name to a name–value pair read from the Uri, using an empty string when
 * the value is absent.
 */
package scheme

import android.net.Uri
import kotlin.jvm.internal.Lambda

class QueryPairMapper(val uri: Uri) : Lambda<Pair<String, String>>(1), Function1<String, Pair<String, String>> {
    override fun invoke(name: String): Pair<String, String> {
        val value = uri.getQueryParameter(name) ?: ""
        return name to value
    }
}
