/*
 * Turns home-screen events into analytics calls, each tagged with the home page name, a section
 * and a click or page event type. Both logging switches are turned on, and logView and logResume
 * send the page view and resume events. handleLog chooses a section and an object by the event's
 * runtime type and, for product and view-all clicks, by the nested item's type; unmatched types
 * log nothing. Positions and ranks are sent one-based.
 */
package com.calvidor.global.presentation.main.content.home.log

import app.favorite.action.FavoriteArtistNavigation
import app.analytics.logEvent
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
    /**
     * Both switches are fixed to true for the home screen.
     */
    override fun isViewLogEnabled(): Boolean = true

    override fun isResumeLogEnabled(): Boolean = true

    override fun logView() {
        logEvent(
            pageName = ScreenName.home,
            eventName = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.home,
            eventName = ViewEventType.RESUME
        )
    }

    /**
     * Dispatches on the runtime type of logEntity; this when has no else branch, so entities of
     * any other type, and nested items of an unlisted type, produce no call.
     */
    override fun handleLog(logEntity: EventEntity) {
        when (logEntity) {
            is FavoriteArtistNavigation.OpenViewModel -> {
                // A banner click logs the view model's id as a banner_id object.
                val bannerId = logEntity.viewModel.id
                logEvent(
                    pageName = ScreenName.home,
                    section = SectionName.main_banner,
                    eventName = ViewEventType.CLICK,
                    obj = bannerId,
                    objectType = EventParamKey.banner_id
                )
            }

            is ProductEvent.ProductOpenEvent -> {
                val productItemModel = logEntity.product
                // Recent-viewed products log only a product id, while featured showroom products
                // also carry their featured id and position.
                when (productItemModel) {
                    is ProductItemViewModel -> {
                        val productId = productItemModel.id
                        logEvent(
                            pageName = ScreenName.home,
                            section = SectionName.recent_viewed,
                            eventName = ViewEventType.CLICK,
                            obj = productId,
                            objectType = EventParamKey.product_id
                        )
                    }
                    is ProductFeaturedItem -> {
                        val productId = productItemModel.id
                        val featuredId = productItemModel.featuredId
                        // The position is sent one-based, so an item at position 0 is logged as 1.
                        val sameUnitPosition = productItemModel.position
                        logEvent(
                            pageName = ScreenName.home,
                            section = SectionName.showroom,
                            eventName = ViewEventType.CLICK,
                            obj = productId,
                            objectType = EventParamKey.product_id,
                            stringProps = MapUtils.singleEntryMap(EventParam.featured_id, featuredId),
                            numberProps = mapOf(EventParam.same_unit_position to sameUnitPosition + 1)
                        )
                    }
                    else -> Unit
                }
            }

            is FavoriteArtistNavigation.OpenItem.OpenItemCategory -> {
                val itemViewModel = logEntity.item
                // The view-more tile logs its view-all click with the scroll_end label, while the
                // branch below logs the same view-all clicks for the same two sections with the
                // bottom label.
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
                // This event is recorded as a top-navigation click on search.
                logEvent(
                    pageName = ScreenName.home,
                    section = SectionName.top_navigation,
                    eventName = ViewEventType.CLICK,
                    obj = "search"
                )
            }

            is FavoriteArtistNavigation.Back -> {
                // This event is recorded as a top-navigation click on cart.
                logEvent(
                    pageName = ScreenName.home,
                    section = SectionName.top_navigation,
                    eventName = ViewEventType.CLICK,
                    obj = "cart"
                )
            }

            is FavoriteArtistNavigation.OpenArtistList -> {
                val artistId = logEntity.artistId
                val rank = logEntity.position
                // Artist id and rank both go in the string properties, so the zero-based position
                // becomes one-based text: position 2 is sent as "3".
                logEvent(
                    pageName = ScreenName.home,
                    section = SectionName.popular_artists,
                    eventName = ViewEventType.CLICK,
                    obj = "artist_shop",
                    stringProps = mapOf(
                        EventParam.artist_id to artistId,
                        EventParam.position to "${rank + 1}"
                    )
                )
            }
            is FavoriteArtistNavigation.OpenArtist -> {
                val artistViewModel = logEntity.artist
                val artistId = artistViewModel.artistId
                // The logged action is the inverse of the enabled flag as read at the moment of
                // the click, passed through toOnOff.
                val artistEnabled = !artistViewModel.enabled.get()
                val rank = artistViewModel.rank

                logEvent(
                    pageName = ScreenName.home,
                    section = SectionName.popular_artists,
                    eventName = ViewEventType.CLICK,
                    obj = "follow_artist",
                    stringProps = mapOf(
                        EventParam.artist_id to artistId,
                        EventParam.action to artistEnabled.toOnOff(),
                        EventParam.position to "${rank + 1}"
                    )
                )
            }
        }
    }

    /**
     * Records a view-all click in the recent-viewed section, labelled with the scroll target it
     * came from.
     */
    private fun logRecentViewedViewAll(target: ScrollTarget) {
        logEvent(
            pageName = ScreenName.home,
            section = SectionName.recent_viewed,
            eventName = ViewEventType.CLICK,
            obj = "view_all",
            label = target
        )
    }

    /**
     * Like the recent-viewed case but for the showroom section, adding the featured id and the
     * one-based position, so position 0 is logged as 1.
     */
    private fun logShowroomViewAll(target: ScrollTarget, featuredId: String, position: Int) {
        logEvent(
            pageName = ScreenName.home,
            section = SectionName.showroom,
            eventName = ViewEventType.CLICK,
            obj = "view_all",
            label = target,
            stringProps = MapUtils.singleEntryMap(EventParam.featured_id, featuredId),
            numberProps = mapOf(EventParam.same_unit_position to position + 1)
        )
    }
}
