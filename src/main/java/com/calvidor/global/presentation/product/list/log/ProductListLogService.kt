/*
 * Turns product-list screen events into analytics calls under the product_list screen name, and
 * sends a wishlist-add event to the Facebook logger when a user with a stored id selects a
 * product. A ListLoaded event saves the current category and sort type, and later click events
 * read those two fields. Clicks logged before any load therefore carry the constructor's category
 * and an empty sort type. View and resume logs also send the saved category.
 */
package com.calvidor.global.presentation.product.list.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import review.list.ReviewListEffect
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.ui.ext.toOnOffIfEnabled
import analytics.facebook.FacebookEventLogger
import ui.holder.SelectListItemViewModel as ListItemViewModel
import app.product.list.ProductEvent
import productlist.ProductListLogEvent
import app.artist.state2.ArtistViewState
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.ViewEventType

class ProductListLogService(
    lifecycleOwner: LifecycleOwner,
    baseCategoryId: String,
    val facebookLogger: FacebookEventLogger,
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    private val clickEnabled = true
    private val impressionEnabled = true

    /**
     * Starts from the constructor value and is replaced on each ListLoaded, so every click, view
     * and resume log reports the most recently loaded category.
     */
    private var categoryId: String = baseCategoryId
    /**
     * Empty until the first ListLoaded, and only the product open and wishlist clicks send it.
     */
    private var sortType: String = ""

    /**
     * The view-log switch returns clickEnabled and the resume switch returns impressionEnabled,
     * and both are fixed to true.
     */
    override fun isViewLogEnabled() = clickEnabled
    override fun isResumeLogEnabled() = impressionEnabled

    /**
     * Dispatches on the event's concrete type, and any other EventEntity falls through the when
     * and logs nothing.
     */
    override fun handleLog(logEntity: EventEntity) {

        when (logEntity) {
            is ProductListLogEvent.ListLoaded -> {
                val newCategoryId = logEntity.categoryId
                val newSortType = logEntity.sortType
                // Saved before logging so that later clicks report the list that was loaded last.
                categoryId = newCategoryId
                sortType = newSortType

                logEvent(
                    pageName = ScreenName.product_list, eventName = ViewEventType.BG,
                    stringProps = mapOf(
                        EventParam.category_id to newCategoryId,
                        EventParam.sort_type to newSortType
                    ),
                )
            }

            is ReviewListEffect.Bound -> {
                // Logged as a category click, with the bound item's id as the object and the
                // current category as a property.
                val id = logEntity.viewModel.id
                logEvent(
                    pageName = ScreenName.product_list, eventName = ViewEventType.CLICK,
                    obj = id, objectType = EventParamKey.category_id,
                    stringProps = mapOf(EventParam.category_id to categoryId),
                )
            }

            is ProductEvent.ProductOpenEvent -> {
                val id = logEntity.product.id
                // Position is sent as pos + 1, so a product at position 0 is logged as 1.
                val pos = logEntity.product.position
                logEvent(
                    pageName = ScreenName.product_list, eventName = ViewEventType.CLICK,
                    obj = id, objectType = EventParamKey.product_id,
                    stringProps = mapOf(
                        EventParam.category_id to categoryId,
                        EventParam.sort_type to sortType,
                    ),
                    numberProps = mapOf(
                        EventParam.position to pos + 1
                    )
                )
            }

            is ProductEvent.ProductSelectEvent -> {
                val id = logEntity.product.id
                val pos = logEntity.product.position
                // Negates the item's current observable state, so an item that reads false is
                // logged with selected = true.
                val selected = !logEntity.product.observableState.get()

                // The action value depends on whether a user id is stored, and the shared
                // UserSession instance is created and kept on first use.
                logEvent(
                    pageName = ScreenName.product_list, eventName = ViewEventType.CLICK, obj = "add_to_wish", stringProps = mapOf(
                        EventParam.category_id to categoryId,
                        EventParam.sort_type to sortType,
                        EventParam.product_id to id,
                        EventParam.action to selected.toOnOffIfEnabled(
                            UserSession.loadUserId(
                                UserSession.instance ?: UserSession().also { UserSession.instance = it }
                            ) != null
                        ),
                    ),
                    numberProps = mapOf(
                        EventParam.position to pos + 1
                    )
                )

                // With no stored user id this returns early, after the click above has already
                // been logged. Only selections, not deselections, reach the Facebook logger.
                if (UserSession.loadUserId(
                        UserSession.instance ?: UserSession().also { UserSession.instance = it }
                    ) == null
                ) return

                // facebook logging
                if (selected) facebookLogger.logAddToWishlist(id)
            }

            is ArtistViewState.ViewModelState -> {
                val vm = logEntity.viewModel
                // Only ListItemViewModel states are logged, as sort-type clicks keyed by the item
                // id, and other view models produce nothing.
                if (vm is ListItemViewModel) {
                    val id = vm.id
                    logEvent(
                        pageName = ScreenName.product_list, eventName = ViewEventType.CLICK,
                        obj = id, objectType = EventParamKey.sort_type,
                        stringProps = mapOf(EventParam.category_id to categoryId),
                    )
                }
            }
        }
    }

    /**
     * Resume and view logs carry only the saved category, not the sort type.
     */
    override fun logResume() {
        logEvent(
            pageName = ScreenName.product_list, eventName = ViewEventType.RESUME,
            stringProps = mapOf(EventParam.category_id to categoryId),
        )
    }

    override fun logView() {
        logEvent(
            pageName = ScreenName.product_list, eventName = ViewEventType.VIEW,
            stringProps = mapOf(EventParam.category_id to categoryId),
        )
    }
}
