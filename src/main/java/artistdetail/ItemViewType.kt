/*
 * Row kinds whose ordinals serve as RecyclerView view types, so reordering changes the mapping.
 */
package artistdetail

enum class ItemViewType {
    PRODUCT, VIEW_MORE
}
