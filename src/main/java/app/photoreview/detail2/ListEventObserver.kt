/*
 * Applies one-shot list actions from the detail view model to the sheet: a new item list replaces
 * the pager contents, a page move changes the pager's current item, and Close dismisses the sheet.
 * Each event is consumed only once, so a delivery it has already handled does nothing.
 */
package app.photoreview.detail2

import androidx.lifecycle.Observer
import app.event.Event
import app.photoreview.detail.PhotoReviewDetailAction
import event.EventEntity as UiAction

class ListEventObserver(private val fragment: PhotoReviewDetailSheet) : Observer<Event<UiAction>?> {
    override fun onChanged(t: Event<UiAction>?) {
        t?.getContentIfNotHandled()?.let { event ->
            fragment.run {
                when(event) {
                    is PhotoReviewDetailAction.PhotoReviewItemsLoaded -> { // 리뷰 새로 세팅
                        // Clearing before adding replaces the pages instead of appending, so no
                        // pages from an earlier list stay behind.
                        pagerAdapter.run {
                            clearItems()
                            addItems(event.items)
                        }
                        // Passing false jumps without animation, because the pager has just been
                        // refilled.
                        binding.pager.setCurrentItem(event.page, false)
                    }
                    is PhotoReviewDetailAction.MovePage -> { // 페이지 변경
                        // This setter scrolls smoothly, unlike the jump used for PhotoReviewItemsLoaded.
                        binding.pager.currentItem = event.pageIndex
                    }
                    is PhotoReviewDetailAction.Close -> { // 닫기
                        dismiss()
                    }
                }
            }
        }
    }
}
