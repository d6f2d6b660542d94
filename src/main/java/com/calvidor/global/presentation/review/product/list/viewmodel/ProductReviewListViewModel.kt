/*
 * Holds the state of the product review list: the product id and review summary read from the
 * saved state handle, the page token for the next request, and the collected reviews. reviews
 * hands each page request to the use case, and setState pushes a ReviewListState to observers
 * through onAction.
 */
package com.calvidor.global.presentation.review.product.list.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.review.ReviewListObservables
import app.observe.EntityViewModel
import app.uistate.LoadingIndicatorController
import app.review2.ProductReviewListUseCase
import kotlinx.coroutines.CoroutineScope
import result.ApiResult
import reviewlist.ReviewListState

class ProductReviewListViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: ProductReviewListUseCase
) : EntityViewModel() {

    val loadingState = LoadingIndicatorController(false, this)
    /**
     * A missing key or a value that is not a String gives an empty string.
     */
    val productIdDelegate = lazy { savedStateHandle.get<Any>("productId") as? String ?: "" }
    /**
     * LoadMoreListener requests another page only while this is neither null nor empty.
     */
    var nextPageToken: String? = null
    val reviewSummary = ReviewListObservables()
    val reviews = ArrayList<Any>()

    /**
     * Requests one page of the product's reviews; a null pageToken asks for the first page.
     */
    fun reviews(scope: CoroutineScope, productId: String, pageToken: String?, onSuccess: (ApiResult<*, *>) -> Unit) {
        // Leaves all fetching to the use case, with the caller's scope and success callback.
        useCase.execute(scope, productId, pageToken, onSuccess)
    }

    /**
     * Sends a list state to the screen's observers.
     */
    fun setState(state: ReviewListState) = onAction(state)

    init {
        // If a key is absent or has another type, the average falls back to 0 and the count to an
        // empty string; the count is kept as text.
        reviewSummary.reviewAverage.set(savedStateHandle.get<Any>("reviewAverage") as? Float ?: 0F)
        reviewSummary.reviewCount.set(savedStateHandle.get<Any>("reviewCount") as? String ?: "")
    }
}
