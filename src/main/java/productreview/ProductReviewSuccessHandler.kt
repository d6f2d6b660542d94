/*
 * Rebuilds the product review list from a first-page or refreshed response. Every response first
 * goes to the loading state, so failures also end loading. Only a success replaces the list: a
 * summary row, then an optional photo strip, then the review rows. Afterwards it publishes the new
 * list as loaded state and stores the cursor for paging.
 */
package productreview

import result.ApiResult
import com.calvidor.global.api.model.reponse.review.ProductReviewListResponse
import com.calvidor.global.presentation.review.product.list.viewmodel.ProductReviewListViewModel
import productreviewitem.ProductReviewItemViewModel
import review.item.ReviewItemMapper
import reviewlist.ReviewListState
import app.review.photo.PhotoReviewItemMapper
import app.review.photos.ProductPhotoReviewItemViewModel as ReviewPhotosViewModel
import app.reviewsummary.ProductReviewSummaryItemViewModel

class ProductReviewSuccessHandler(val viewModel: ProductReviewListViewModel): (ApiResult<*, *>) -> Unit {
    override fun invoke(response: ApiResult<*, *>) {
        // Runs before the success check so loading state also reacts to failures.
        viewModel.loadingState.handleResponse(response)

        if (response is ApiResult.Success<*>) {
            val body = response.data as ProductReviewListResponse.Success
            viewModel.nextPageToken = body.paginationCursor?.next

            val reviewSummaryItemViewModel = with(viewModel.reviewSummary) {
                // The average feeds both the numeric and text fields; a missing review count becomes
                // empty.
                ProductReviewSummaryItemViewModel(reviewAverage.get(), reviewAverage.get().toString(), reviewCount.get() ?: "")
            }

            val viewModels = buildList<Any> {
                val photoReviews = PhotoReviewItemMapper.toReviewItems(body.reviewImage, viewModel)
                val reviews = ReviewItemMapper.toItemViewModels(body.items.orEmpty(), viewModel)
                    .map(::ProductReviewItemViewModel)

                // The summary is always first. With 2 photo reviews and 3 reviews the list has 5
                // items, and with no photos it has 4.
                this += reviewSummaryItemViewModel
                if (photoReviews.isNotEmpty()) {
                    this += ReviewPhotosViewModel(photoReviews)
                }
                if (reviews.isNotEmpty()) {
                    addAll(reviews)
                }
            }

            // The list is cleared before adding, so a refresh replaces the old rows and never
            // duplicates them.
            viewModel.reviews.clear()
            viewModel.reviews.addAll(viewModels)

            viewModel.setState(ReviewListState.ReviewItemsLoaded(viewModel.reviews))
        }
    }
}
