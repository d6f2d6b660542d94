package app.home.section

import adapter.ViewTypeItem
import app.home.content.HomeSectionType
import app.home.featured.FeaturedItemModel

/**
 * A row of the home list. [itemId] tells rows apart when the list is diffed; [kind] picks the
 * view holder (its ordinal is the RecyclerView view type).
 */
interface SectionItem : ViewTypeItem<HomeSectionType> {
    val itemId: String

    override val kind: HomeSectionType
        get() = SectionTypeResolver.typeOf(this)

    object SectionTypeResolver {
        /**
         * Fixed rows carry their section's name as itemId (BANNER, IDOL, RECENTLY_VIEWED ...);
         * a featured block is FEATURED, a timed block TIME_SALE, and any other row (a product
         * item, whose itemId is the product's id) DAILY_DISCOVER_PRODUCT.
         */
        fun typeOf(item: SectionItem): HomeSectionType =
            HomeSectionType.values().firstOrNull { it.name == item.itemId }
                ?: when (item) {
                    is FeaturedItemModel -> HomeSectionType.FEATURED
                    is home.section2.SectionItem -> HomeSectionType.TIME_SALE
                    else -> HomeSectionType.DAILY_DISCOVER_PRODUCT
                }
    }
}
