/*
 * A header row with no data and a fixed CATEGORY_HEADER view type.
 */
package app.home.holder

import adapter.ViewTypeItem
import explore2.ExploreViewType

class CategoryHeader : ViewTypeItem<ExploreViewType> {

    override val kind = ExploreViewType.CATEGORY_HEADER
}
