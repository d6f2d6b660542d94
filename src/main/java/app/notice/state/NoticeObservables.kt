/*
 * Observable notice list state: a load status that starts as LOADING, loading and load-more flags,
 * and a scroll position that starts at zero.
 */
package app.notice.state

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.uistate.LoadState

class NoticeObservables {
    val status = ObservableField(LoadState.LOADING)
    val isLoading = ObservableBoolean(false)
    val isLoadingMore = ObservableBoolean(false)
    val scrollPosition = ObservableInt(0)
}
