/*
 * Contract for each deep-link parser: its base path and URI-to-route conversion.
 */
package app.deeplink

import android.net.Uri

interface DeepLinkHandler {

    fun getBasePath(): String

    fun parseLink(uri: Uri): String?
}
