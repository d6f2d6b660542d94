/*
 * Base path for each deep-link kind, returned by each parser's getBasePath.
 */
package app.deeplink

enum class DeepLinkType(val path: String) {
    APP_LINK("/app-link"),
    PRODUCT("/product");
}
