package app.reviewhistory.view

import androidx.lifecycle.viewModelScope
import app.reviewhistory2.ReviewHistoryAppendHandler
import app.ui.ext.setTrue
import paging.BaseFavoriteAction

class ReviewHistoryRefreshAction(private val fragment: ReviewHistoryFragment) : BaseFavoriteAction() {

    // Loads the next page only while a cursor for it is available
    override fun run() = with(fragment.reviewHistoryViewModel) {
        if (!nextCursor.isNullOrEmpty()) {
            // Set before the fetch starts, so the loading flag is already true while the next
            // page loads.
            isLoading.setTrue()
            history.execute(
                scope = viewModelScope,
                userId = nextCursor,
                callback = ReviewHistoryAppendHandler(this)
            )
        }
    }
}
