/*
 * RecyclerView adapter for the home screen's list of sections. New lists go through a lazily built
 * AsyncListDiffer that matches items with HomeItemDiffCallback, computing the diff off the main
 * thread. Each view type number is read as a HomeSectionType ordinal, which picks the layout and
 * view holder for that section.
 */
package app.home.content

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import adapter.AdapterUpdateCallback
import adapter.SortedAdapter
import app.home.section.SectionItem
import app.home.related.RelatedProductGroupViewHolder
import home.recent.RecentlyViewedSectionHolder
import app.home.featured.FeaturedListViewHolder
import fk.OrderItemViewHolder
import fk.OrderItemViewHolderSecond
import app.ralrira.RalriRaViewHolder
import app.home.product2.IdolListViewHolder
import home.section2.SectionViewHolder as BradaRoViewHolder
import app.ui.ext.inflateLayout
import banner.BannerViewHolder
import com.calvidor.global.R

class HomeSectionAdapter : SortedAdapter<SectionItem>() {

    fun submitList(list: List<SectionItem>) {
        // An empty list is submitted as null, which makes AsyncListDiffer clear its current list.
        // SubmitListCallback gets this adapter and the list as passed in, and it runs once the
        // differ commits the new list.
        diffAdapter.submitList(list.takeIf { it.isNotEmpty() }, SubmitListCallback(this,list))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType must be a valid HomeSectionType ordinal: for example, 5 gives
        // DAILY_DISCOVER_PRODUCT, and a value outside 0..8 throws before any holder is made. The
        // when covers every constant, so a new enum constant needs its own branch here.
        return when (HomeSectionType.values()[viewType]) {
            HomeSectionType.BANNER -> {
                BannerViewHolder(parent.inflateLayout(R.layout.layout_home_banner))
            }
            HomeSectionType.RELATED_PRODUCT -> {
                RelatedProductGroupViewHolder(parent.inflateLayout(R.layout.layout_home_related))
            }
            HomeSectionType.RECENTLY_VIEWED -> {
                RecentlyViewedSectionHolder(parent.inflateLayout(R.layout.layout_home_recently_viewed))
            }
            HomeSectionType.FEATURED -> {
                FeaturedListViewHolder(parent.inflateLayout(R.layout.layout_home_featured))
            }
            HomeSectionType.DAILY_DISCOVER_TITLE -> {
                OrderItemViewHolderSecond(parent.inflateLayout(R.layout.layout_home_daily_discover_title))
            }
            HomeSectionType.DAILY_DISCOVER_PRODUCT -> {
                OrderItemViewHolder(parent.inflateLayout(R.layout.layout_home_daily_discover_product_item))
            }
            HomeSectionType.POPULAR_ARTISTS -> {
                RalriRaViewHolder(parent.inflateLayout(R.layout.layout_home_artist))
            }
            HomeSectionType.IDOL -> {
                IdolListViewHolder(parent.inflateLayout(R.layout.layout_home_idol_product))
            }
            HomeSectionType.TIME_SALE -> {
                BradaRoViewHolder(parent.inflateLayout(R.layout.layout_home_time_sale_product))
            }
        }
    }

    /**
     * Built on first use. AdapterUpdateCallback is handed this adapter so that the differ's
     * changes reach it.
     */
    private val diffAdapter by lazy {
        AsyncListDiffer(AdapterUpdateCallback(this), AsyncDifferConfig.Builder(HomeItemDiffCallback()).build())
    }

}
