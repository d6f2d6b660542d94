/*
 * Two display modes, DEFAULT and TIME; no behaviour attached.
 */
package app.mode

enum class DisplayMode {
    DEFAULT,
    TIME;
}
