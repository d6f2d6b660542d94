/*
 * Holds the search home keyword lists and reacts to a button click on a recent keyword by deleting
 * it from the in-memory list and from the stored recent keywords.
 */
package com.calvidor.global.presentation.search.content.home.viewmodel

import event.EventEntity
import app.search.keyword.ImageTextItem
import app.observe.EntityViewModel
import app.prefs.RecentKeywordsStore
import app.search.keyword.SearchHomeEvent.ButtonClickEvent
import search.KeywordListState
import search.SearchUseCase

internal class SearchHomeViewModel(
    val useCases: SearchUseCase,
    @JvmField val recentlyKeywordManager: RecentKeywordsStore
) : EntityViewModel() {

    @JvmField val keywordListState = KeywordListState()

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is ButtonClickEvent -> with(entity.item) {
                recentItems.remove(this)
                with(recentlyKeywordManager) {
                    // Reads the stored keywords, removes the first entry equal to the item's text
                    // and saves the rest back, so a text that was not stored leaves the list
                    // unchanged.
                    saveRecentKeywords(getRecentKeywords().toMutableList().apply {
                        remove(text)
                    })
                }
                // Only clears the availability flag; nothing here sets it back to true.
                if (recentItems.isEmpty()) {
                    keywordListState.isKeywordsAvailable.set(false)
                }
            }
        }
    }

    val recentItems = mutableListOf<ImageTextItem>()

    val suggestedItems = mutableListOf<ImageTextItem>()

}
