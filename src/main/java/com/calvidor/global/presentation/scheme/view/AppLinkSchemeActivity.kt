/*
 * Turns an incoming app link into an internal deep link by handing the URI to the first parser
 * whose base path starts the link's path and appending the result to a fixed prefix.
 */
package com.calvidor.global.presentation.scheme.view

import android.net.Uri
import app.deeplink.AppLinkParser
import app.deeplink.DeepLinkHandler
import app.deeplink.ProductLinkParser
import app.ui.ext.isTrue
import app.launch.BaseLaunchActivity
import logging.Logger

internal class AppLinkSchemeActivity : BaseLaunchActivity() {

    override fun getDeepLinkUrl(): String? {
        val uri: Uri? = intent.data
        Logger.debug("++ uri : $uri")

        if (uri != null) {
            // First handler whose base path prefixes the link path
            val parser = listOf<DeepLinkHandler>(
                    AppLinkParser(),
                    ProductLinkParser()
            ).firstOrNull {
                uri.path?.startsWith(it.getBasePath()).isTrue()
            }

            parser?.parseLink(uri)?.run {
                return "exampleapp://appLink$this"
            }
        }
        return null
    }
}
