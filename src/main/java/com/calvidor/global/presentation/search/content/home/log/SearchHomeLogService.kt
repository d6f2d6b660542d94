/*
 * Sends analytics events for the search home page. logView and logResume send view and resume
 * events for the page, and both flags report them as enabled. handleLog maps taps on a recent
 * keyword to the recent section and taps on a suggestion to the suggested section, each carrying
 * the tapped keyword as a search word.
 */
package com.calvidor.global.presentation.search.content.home.log

import app.analytics.logEvent
import androidx.lifecycle.LifecycleOwner
import com.calvidor.global.presentation.base.log.AbsLifeCycleAwareLogService
import event.EventEntity
import app.search.keyword.SearchHomeEvent.ItemClickEvent
import app.search.keyword.SearchSuggestEvent.KeywordClickEvent as SuggestClickEvent
import app.tracking.EventParamKey
import app.tracking.ScreenName
import app.tracking.SectionName
import app.tracking.ViewEventType

internal class SearchHomeLogService(lifecycleOwner: LifecycleOwner) : AbsLifeCycleAwareLogService(lifecycleOwner) {

    /**
     * Both flags are fixed at true, and the overrides below just return them.
     */
    private val viewLogEnabled: Boolean = true

    private val resumeLogEnabled: Boolean = true

    override fun isViewLogEnabled(): Boolean = viewLogEnabled

    override fun isResumeLogEnabled(): Boolean = resumeLogEnabled

    override fun logView() {
        logEvent(
            pageName = ScreenName.search,
            eventName = ViewEventType.VIEW
        )
    }

    override fun logResume() {
        logEvent(
            pageName = ScreenName.search,
            eventName = ViewEventType.RESUME
        )
    }

    override fun handleLog(logEntity: EventEntity) {
        // Any other event type falls through without logging.
        when (logEntity) {
            is ItemClickEvent -> logEvent(
                pageName = ScreenName.search,
                section = SectionName.recent,
                eventName = ViewEventType.CLICK,
                obj = logEntity.keyword,
                objectType = EventParamKey.search_word
            )
            is SuggestClickEvent -> logEvent(
                pageName = ScreenName.search,
                section = SectionName.suggested,
                eventName = ViewEventType.CLICK,
                obj = logEntity.keyword,
                objectType = EventParamKey.search_word
            )
        }

    }
}
