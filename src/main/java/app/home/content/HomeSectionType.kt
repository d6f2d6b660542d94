/*
 * Home section kinds; their ordinals serve as RecyclerView view type numbers, so the order
 * matters.
 */
package app.home.content

enum class HomeSectionType {
    BANNER,
    RELATED_PRODUCT,
    RECENTLY_VIEWED,
    FEATURED,
    DAILY_DISCOVER_TITLE,
    DAILY_DISCOVER_PRODUCT,
    POPULAR_ARTISTS,
    IDOL,
    TIME_SALE
}
