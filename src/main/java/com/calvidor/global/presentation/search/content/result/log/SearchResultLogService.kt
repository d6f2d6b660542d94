/*
 * Sends analytics events for the search result page and keeps the current search word, channel and
 * sort so events can repeat them. The constructor seeds word and channel, and each
 * SearchResultLoaded event overwrites all three before its background event is sent, so later
 * view, resume and click events carry the latest search. Product opens and wishlist selections are
 * logged with their position plus one, and a selection by a logged-in user on an available product
 * also goes to the Facebook logger. Sort option taps are logged only when the view model is a list
 * item.
 */
package com.calvidor.global.presentation.search.content.result.log

import android.os.Bundle
import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.ui.ext.toOnOffIfEnabled
import analytics.facebook.FacebookEventLogger
import ui.holder.SelectListItemViewModel as ListItemViewModel
import app.prefs.EnvironmentConfig
import app.product.list.ProductEvent.ProductOpenEvent
import app.product.list.ProductEvent.ProductSelectEvent
import app.search.action.SearchChange.SearchParamsChanged as SearchResultLoaded
import app.artist.state2.ArtistViewState.ViewModelState
import app.search.model.SearchSource
import app.tracking.EventParam
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.ViewEventType

internal class SearchResultLogService(
    lifecycleOwner: LifecycleOwner,
    baseSearchWord: String,
    baseSearchChannel: SearchSource?,
    private val facebookLogger: FacebookEventLogger
) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    private val viewLogEnabled: Boolean = true

    private val resumeLogEnabled: Boolean = true

    override fun isViewLogEnabled(): Boolean = viewLogEnabled

    override fun isResumeLogEnabled(): Boolean = resumeLogEnabled

    /**
     * Public and mutable, so callers may replace the word, and every later event reports whichever
     * value was set last.
     */
    var searchWord: String = baseSearchWord

    /**
     * Empty until the first SearchResultLoaded arrives, so clicks before that report an empty sort
     * type.
     */
    private var sortType: String = ""

    var searchChannel: SearchSource? = baseSearchChannel

    /**
     * A null channel is logged as an empty string, here and in every other event.
     */
    override fun logView() {
        logEvent(
            pageName = ScreenName.search_result,
            eventName = ViewEventType.VIEW,
            stringProps = mapOf(
                EventParam.keyword_channel to searchChannel?.name.orEmpty(),
                EventParam.search_word to searchWord
            )
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.search_result,
            eventName = ViewEventType.RESUME,
            stringProps = mapOf(
                EventParam.keyword_channel to searchChannel?.name.orEmpty(),
                EventParam.search_word to searchWord
            )
        )
    }

    override fun handleLog(logEntity: EventEntity) {
        when (logEntity) {
            is SearchResultLoaded -> {
                val keyword = logEntity.searchTerm
                val sort = logEntity.categoryId
                val source = logEntity.filter
                // Stored before logging so this event and all later ones share the new values;
                // sortType takes the event's categoryId.
                searchWord = keyword
                sortType = sort
                searchChannel = source
                // The total item count goes into the numeric properties, not the string ones.
                val count = logEntity.totalItems
                logEvent(
                    pageName = ScreenName.search_result,
                    eventName = ViewEventType.BG,
                    stringProps =
                        mapOf(
                            EventParam.keyword_channel to searchChannel?.name.orEmpty(),
                            EventParam.search_word to searchWord,
                            EventParam.sort_type to sortType
                        ),
                    numberProps =
                        mapOf(EventParam.result_count to count)
                )
                // Searches are reported to Facebook only for this aggregator host
                if (EnvironmentConfig.apiUrl == "https://user-aggregator.example") {
                    // The bundle names the platform and the raw keyword for the Facebook search
                    // event.
                    with(Bundle()) {
                        putString("logging_platform", "android")
                        putString("fb_search_string", keyword)
                        facebookLogger.logger.logEvent("fb_mobile_search", this)
                    }
                }
            }
            is ProductOpenEvent -> logEvent(
                pageName = ScreenName.search_result,
                eventName = ViewEventType.CLICK,
                obj = logEntity.product.id,
                objectType = EventParamKey.product_id,
                stringProps =
                    mapOf(
                        EventParam.keyword_channel to searchChannel?.name.orEmpty(),
                        EventParam.search_word to searchWord,
                        EventParam.sort_type to sortType
                    ),
                numberProps =
                    mapOf(EventParam.position to logEntity.product.position + 1)
            )
            is ProductSelectEvent -> {
                val product = logEntity.product
                // Shared session, created on first use
                val session = UserSession.instance ?: UserSession().also { UserSession.instance = it }
                // The user counts as authorized when the session reports a logged-in user.
                val authorized = UserSession.loginUser(session) != null
                // Products that are not ProductListItemViewModel count as unavailable.
                val isAvailable = (product as? app.product.list.ProductListItemViewModel)?.isAvailable == true
                // Position is shifted by one, so a product at position 0 is logged as 1; the
                // action value depends on both availability and authorization.
                logEvent(
                    pageName = ScreenName.search_result,
                    eventName = ViewEventType.CLICK,
                    obj = "add_to_wish",
                    stringProps =
                        mapOf(
                            EventParam.keyword_channel to searchChannel?.name.orEmpty(),
                            EventParam.search_word to searchWord,
                            EventParam.sort_type to sortType,
                            EventParam.product_id to product.id,
                            EventParam.action to isAvailable.toOnOffIfEnabled(authorized)
                        ),
                    numberProps =
                        mapOf(EventParam.position to product.position + 1)
                )
                // Facebook gets the wishlist add only when both checks pass, so a logged-out tap
                // or an unavailable product is logged here only.
                if (authorized && isAvailable) {
                    facebookLogger.logAddToWishlist(product.id)
                }
            }
            is ViewModelState -> (logEntity.viewModel as? ListItemViewModel)?.also {
                // Any other view model in the state is ignored without logging.
                logEvent(
                    pageName = ScreenName.search_result,
                    eventName = ViewEventType.CLICK,
                    obj = it.id,
                    objectType = EventParamKey.sort_type,
                    stringProps =
                        mapOf(
                            EventParam.keyword_channel to searchChannel?.name.orEmpty(),
                            EventParam.search_word to searchWord
                        )
                )
            }
        }
    }
}
