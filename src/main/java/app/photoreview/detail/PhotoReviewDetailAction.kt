package app.photoreview.detail

import event.EventEntity

/**
 * Actions of the photo review detail sheet. PageChanged and Close come from the sheet's buttons;
 * PhotoReviewItemsLoaded (every page loaded so far, shown at page), MovePage and Close go to the
 * sheet's pager.
 */
sealed class PhotoReviewDetailAction : EventEntity() {
    class PageChanged(val page: Int) : PhotoReviewDetailAction()
    class MovePage(val pageIndex: Int) : PhotoReviewDetailAction()
    class PhotoReviewItemsLoaded(val items: List<PhotoReviewItemModel>, val page: Int) : PhotoReviewDetailAction()
    object Close : PhotoReviewDetailAction()
}
