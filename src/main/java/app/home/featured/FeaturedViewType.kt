/*
 * Inner view types; the adapter and the span lookup use these ordinals, so their order matters.
 */
package app.home.featured

enum class FeaturedViewType {
    PRODUCT, VIEW_MORE
}
