/*
 * Names the platform a tracking event is reported from.
 */
package app.tracking

enum class PlatformType {
    Android,
    Web
}
