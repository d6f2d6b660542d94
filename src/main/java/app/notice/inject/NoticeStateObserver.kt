/*
 * Applies notice list state to NoticeActivity by filling the header adapter with categories and
 * the list adapter with items. Each event acts once.
 */
package app.notice.inject

import androidx.lifecycle.Observer
import event.EventEntity as ViewState
import com.calvidor.global.presentation.notice.view.NoticeActivity
import app.event.Event
import app.section.SectionState

class NoticeStateObserver constructor(val activity: NoticeActivity) :
    Observer<Event<ViewState>?> {

    override fun onChanged(event: Event<ViewState>?) {
        event?.getContentIfNotHandled()?.let { notifier ->
            when (notifier) {
                is SectionState.NoticeListState -> activity.apply {
                    // Both adapters are cleared first so each state replaces earlier content
                    // instead of merging with it.
                    headerAdapter.clearItems()
                    listAdapter.clearItems()

                    headerAdapter.addItems(notifier.categories)
                    // The list adapter takes items through insertSorted, while the header adapter
                    // uses addItems.
                    listAdapter.insertSorted(notifier.items)
                }
            }
        }
    }
}
