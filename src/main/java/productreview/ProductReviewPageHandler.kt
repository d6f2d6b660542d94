/*
 * Appends the next page of product reviews to the list view model's existing reviews. Non-success
 * results are ignored entirely, so the list and the page token stay as they were. Success data is
 * cast to the success response type, and a different type throws.
 */
package productreview

import result.ApiResult
import com.calvidor.global.api.model.reponse.review.ProductReviewListResponse
import com.calvidor.global.presentation.review.product.list.viewmodel.ProductReviewListViewModel
import productreviewitem.ProductReviewItemViewModel
import review.item.ReviewItemMapper
import reviewlist.ReviewListState

class ProductReviewPageHandler(val viewModel: ProductReviewListViewModel): (ApiResult<*, *>) -> Unit {
    override fun invoke(response: ApiResult<*, *>) {
        if (response is ApiResult.Success<*>) {
            val body = response.data as ProductReviewListResponse.Success
            // A null cursor or a null next leaves the token null, which marks the last page.
            viewModel.nextPageToken = body.paginationCursor?.next

            val viewModels = buildList {
                val reviews: List<ProductReviewItemViewModel> =
                        ReviewItemMapper.toItemViewModels(body.items ?: emptyList(), viewModel)
                                .map(::ProductReviewItemViewModel)

                if (reviews.isNotEmpty()) {
                    addAll(reviews)
                }
            }

            // Appends without clearing, so the state below receives every page loaded so far, not
            // just this one.
            viewModel.reviews.addAll(viewModels)

            viewModel.setState(ReviewListState.ReviewItemsLoaded(viewModel.reviews))
        }
    }
}
