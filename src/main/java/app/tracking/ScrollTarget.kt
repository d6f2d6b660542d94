/*
 * Names the two scroll positions that tracking can report.
 */
package app.tracking

enum class ScrollTarget {
    scroll_end,
    bottom
}
