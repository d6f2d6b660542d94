/*
 * Item kinds in the related list; their order sets the ordinals used as view types.
 */
package app.home.related

enum class RelatedViewType {
    PRODUCT,
    VIEW_MORE
}
