/*
 * Holds one notice category row's code, title and event listener, plus an observable loading flag
 * for data binding.
 */
package notice.category

import androidx.databinding.ObservableBoolean
import app.notify.ValueListener
import notice.NoticeItem

data class NoticeCategoryItemViewModel(
    val code: String,
    val title: String,
    val eventNotifier: ValueListener
) : NoticeItem {
    val loading = ObservableBoolean(false)
}
