/*
 * A resolved link: the parsed Uri, a Route name or empty string, and its query parameters.
 */
package scheme

import android.net.Uri

data class SchemeModel(
    val uri: Uri,
    val domain: String,
    val param: Map<String, String>
)
