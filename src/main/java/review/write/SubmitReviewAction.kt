/*
 * Requests the next page of reviewable products through the fragment's write view model whenever
 * the scroll-listening base action calls submitReview.
 */
package review.write

import androidx.lifecycle.viewModelScope
import app.callback.WriteableReviewsCallback
import paging.BaseFavoriteAction
import app.ui.ext.setTrue

class SubmitReviewAction(private val fragment : ReviewToWriteFragment) : BaseFavoriteAction() {

    /* -------------------------------------------------------
     *  구매 후기 다음 페이지를 요청한다.
     * ------------------------------------------------------- */
    override fun submitReview() {
        with(fragment.getWriteViewModel()) {
            // A null or empty cursor means there is no further page, so nothing is requested and
            // the loading flag is left as it is.
            if (nextCursor.isNullOrEmpty()) {
                return
            }
            // Loading is flagged before the request, and the callback is given the view model to
            // receive the results.
            isLoading.setTrue()
            writeableProduct.loadWritableProducts(scope=viewModelScope, id=nextCursor, callback=WriteableReviewsCallback(this))
        }
    }
}
