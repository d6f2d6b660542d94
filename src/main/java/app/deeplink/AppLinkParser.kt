/*
 * Builds an in-app route from an app-link URI: the pageName query value becomes the path, and the
 * remaining query parameters are kept.
 */
package app.deeplink

import android.net.Uri
import logging.Logger

class AppLinkParser : DeepLinkHandler {

    override fun parseLink(uri: Uri): String? {
        return try {
            val page = uri.getQueryParameter("pageName")
            // Example: ?pageName=home&a=1 gives "/home?a=1". With no other parameters,
            // joinToString still adds its "?" prefix, giving "/home?".
            val parameter = uri.queryParameterNames.filter { it != "pageName" }.map {
                it to uri.getQueryParameter(it)
            }.toMap().entries.joinToString("&", "?")
            "/$page$parameter"
        } catch (e: Exception) {
            Logger.error(e)
            ""
        }
    }

    override fun getBasePath() = DeepLinkType.APP_LINK.path
}
