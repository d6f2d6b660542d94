/*
 * Ordinals double as adapter view type integers, so reordering the constants changes them.
 */
package explore2

/**
 * 카테고리
 */
enum class ExploreViewType {

    CATEGORY_HEADER,
    CATEGORY
}
