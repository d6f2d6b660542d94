/*
 * The order of these constants matters, because SectionAdapter maps view type integers to them by
 * ordinal.
 */
package home.section2

enum class SectionViewType {
    TIME_SALE,
    VIEW_MORE
}
