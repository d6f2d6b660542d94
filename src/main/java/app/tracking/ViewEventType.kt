/*
 * Tracking event kinds; key holds each kind's short string, for example impr for IMPRESSION.
 */
package app.tracking

enum class ViewEventType(val key: String) {
    VIEW("page_view"),
    RESUME("resume"),
    CLICK("click"),
    IMPRESSION("impr"),
    BG("bg");
}
