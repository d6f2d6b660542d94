package com.calvidor.global.presentation.main.content.home.log

import app.favorite.action.FavoriteArtistNavigation
import app.analytics.EventTracker
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import app.ui.ext.toOnOff
import product.featured.ProductFeaturedItem
import product.featured.ViewMoreItem
import app.product.item.ProductItemViewModel
import app.product.item.ViewMoreItemViewModel
import event.EventEntity
import app.product.list.ProductEvent
import home.recent.RecentlyViewedItem
import app.home.featured.FeaturedItemModel
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.ScrollTarget
import app.tracking.SectionName
import app.tracking.ViewEventType
import app.collections.MapUtils

class HomeLogService(
    lifecycleOwner: LifecycleOwner
) : AbsLifeCycleAwareLogService(
    lifecycleOwner
) {
    override fun isViewLogEnabled(): Boolean = true

    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        EventTracker.logEvent(
            screen = ScreenName.home,
            type = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        EventTracker.logEvent(
            screen = ScreenName.home,
            type = ViewEventType.RESUME
        )
    }

    /**
     * Entities not matched below are not logged. Item types not matched in the nested branches are
     * not logged either.
     */
    override fun handleLog(logEntity: EventEntity) {
        when (logEntity) {
            is FavoriteArtistNavigation.OpenViewModel -> {
                val bannerId = logEntity.item.bannerId
                EventTracker.logEvent(
                    screen = ScreenName.home,
                    section = SectionName.main_banner,
                    type = ViewEventType.CLICK,
                    value = bannerId,
                    key = EventParamKey.banner_id
                )
            }

            is ProductEvent.ProductOpenEvent -> {
                val productItemModel = logEntity.item
                // The item type picks the section. ProductItemViewModel logs as recent_viewed with
                // only the product id. ProductFeaturedItem logs as showroom and adds its
                // featured_id.
                when (productItemModel) {
                    is ProductItemViewModel -> {
                        val productId = productItemModel.id
                        EventTracker.logEvent(
                            screen = ScreenName.home,
                            section = SectionName.recent_viewed,
                            type = ViewEventType.CLICK,
                            value = productId,
                            key = EventParamKey.product_id
                        )
                    }
                    is ProductFeaturedItem -> {
                        val productId = productItemModel.id
                        val featuredId = productItemModel.featuredId
                        // Position is sent one higher, as an Int in extras, so position 0 is
                        // logged as 1.
                        val sameUnitPosition = productItemModel.position
                        EventTracker.logEvent(
                            screen = ScreenName.home,
                            section = SectionName.showroom,
                            type = ViewEventType.CLICK,
                            value = productId,
                            key = EventParamKey.product_id,
                            params = MapUtils.singleEntryMap(EventParam.featured_id, featuredId),
                            extras = mapOf(EventParam.same_unit_position to sameUnitPosition + 1)
                        )
                    }
                    else -> Unit
                }
            }

            is FavoriteArtistNavigation.OpenItem.OpenItemCategory -> {
                val itemViewModel = logEntity.item
                // Opening a category item logs view_all with target scroll_end. The
                // OpenItemViewModel branch below logs the same click with target bottom.
                when (itemViewModel) {
                    is ViewMoreItemViewModel -> {
                        logRecentViewedViewAll(ScrollTarget.scroll_end)
                    }

                    is ViewMoreItem -> {
                        logShowroomViewAll(ScrollTarget.scroll_end, itemViewModel.featuredId, itemViewModel.position)
                    }
                }
            }

            is FavoriteArtistNavigation.OpenItem.OpenItemViewModel -> {
                val artistProductItem = logEntity.item
                when (artistProductItem) {
                    is RecentlyViewedItem -> {
                        logRecentViewedViewAll(ScrollTarget.bottom)
                    }
                    is FeaturedItemModel -> {
                        logShowroomViewAll(ScrollTarget.bottom, artistProductItem.featuredId, artistProductItem.position)
                    }
                }
            }
            is FavoriteArtistNavigation.OpenHome -> {
                // Both top navigation clicks carry only a fixed string value, with no params.
                EventTracker.logEvent(
                    screen = ScreenName.home,
                    section = SectionName.top_navigation,
                    type = ViewEventType.CLICK,
                    value = "search"
                )
            }

            is FavoriteArtistNavigation.Back -> {
                EventTracker.logEvent(
                    screen = ScreenName.home,
                    section = SectionName.top_navigation,
                    type = ViewEventType.CLICK,
                    value = "cart"
                )
            }

            is FavoriteArtistNavigation.OpenArtistList -> {
                val artistId = logEntity.artistId
                // rank is sent one higher as a string, so rank 0 becomes "1".
                val rank = logEntity.rank
                EventTracker.logEvent(
                    screen = ScreenName.home,
                    section = SectionName.popular_artists,
                    type = ViewEventType.CLICK,
                    value = "artist_shop",
                    params = mapOf(
                        EventParam.artist_id to artistId,
                        EventParam.position to "${rank + 1}"
                    )
                )
            }
            is FavoriteArtistNavigation.OpenArtist -> {
                val artistViewModel = logEntity.item
                val artistId = artistViewModel.artistId
                // The logged action is the negation of the current enabled value. An enabled
                // artist therefore logs toOnOff() of false.
                val artistEnabled = !artistViewModel.enabled.value
                val rank = artistViewModel.rank

                EventTracker.logEvent(
                    screen = ScreenName.home,
                    section = SectionName.popular_artists,
                    type = ViewEventType.CLICK,
                    value = "follow_artist",
                    params = mapOf(
                        EventParam.artist_id to artistId,
                        EventParam.action to artistEnabled.toOnOff(),
                        EventParam.position to "${rank + 1}"
                    )
                )
            }
        }
    }

    /**
     * Recently viewed view_all carries only the scroll target and no item ids.
     */
    private fun logRecentViewedViewAll(target: ScrollTarget) {
        EventTracker.logEvent(
            screen = ScreenName.home,
            section = SectionName.recent_viewed,
            type = ViewEventType.CLICK,
            value = "view_all",
            target = target
        )
    }

    /**
     * Adds featured_id and a one-based same_unit_position, in the same shape as the featured
     * product click. Position 0 is sent as 1.
     */
    private fun logShowroomViewAll(target: ScrollTarget, featuredId: String, position: Int) {
        EventTracker.logEvent(
            screen = ScreenName.home,
            section = SectionName.showroom,
            type = ViewEventType.CLICK,
            value = "view_all",
            target = target,
            params = MapUtils.singleEntryMap(EventParam.featured_id, featuredId),
            extras = mapOf(EventParam.same_unit_position to position + 1)
        )
    }
}
