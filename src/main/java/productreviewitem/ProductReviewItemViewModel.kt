package productreviewitem

import adapter.ViewTypeItem
import review.item.ReviewItemViewModel
import reviewitem.ReviewViewType

/**
 * A review row of the product review list: the mapped review, shown with the REVIEW view type.
 */
internal data class ProductReviewItemViewModel(val review: ReviewItemViewModel) : ViewTypeItem<ReviewViewType> {
    override val kind: ReviewViewType
        get() = ReviewViewType.REVIEW
}
