/*
 * Turns a product deep link into the product-detail route. The product id comes from the path, and
 * every query parameter is copied after it. Any exception gives an empty string.
 */
package app.deeplink

import android.net.Uri
import logging.Logger
import scheme.Route

class ProductLinkParser : DeepLinkHandler {

    override fun parseLink(uri: Uri): String? {
        return try {
            // The product id is the second path segment.
            val productId = try {
                // A link such as "/product" has only one segment, so this throws and falls back to
                // an empty id instead of failing the whole parse.
                uri.pathSegments[1] ?: ""
            } catch (e: Exception) {
                Logger.error(e)
                ""
            }

            // The "&" prefix joins the parameters onto the productId query, so ?a=1 with id 7
            // gives "?productId=7&a=1".
            val parameter = uri.queryParameterNames.map {
                it to uri.getQueryParameter(it)
            }.toMap().entries.joinToString("&", "&")
            with(StringBuilder()) {
                append(Route.PRODUCT_DETAIL.path)
                append("?productId=$productId")
                if (parameter.isNotEmpty()) {
                    append(parameter)
                }
                toString()
            }
        } catch (e: Exception) {
            Logger.error(e)
            ""
        }
    }

    override fun getBasePath() = DeepLinkType.PRODUCT.path
}
