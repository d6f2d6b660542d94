/*
 * Holds the data that CategoryViewHolder hands to its layout binding as the row's view model.
 */
package app.home.holder

import adapter.ViewTypeItem
import app.notify.ValueListener
import explore2.ExploreViewType

/**
 * Category row; reports its view type through kind.
 */
class CategoryItem2(
    val id: String,
    val name: String?,
    val title: String,
    val eventNotifier: ValueListener
) : ViewTypeItem<ExploreViewType> {

    /**
     * Computed on each read. The runtime type check on this returns CATEGORY_HEADER only for a
     * CategoryHeader instance and CATEGORY for any other.
     */
    override val kind get() =
        if ((this as Any) is CategoryHeader) ExploreViewType.CATEGORY_HEADER
        else ExploreViewType.CATEGORY
}
