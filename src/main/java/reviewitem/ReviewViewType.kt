package reviewitem

/**
 * View types of the product review list. ReviewListAdapter is a SortedAdapter, which keeps groups
 * in ascending ordinal order, so the order here is the order on screen: the summary, the photo
 * strip, then the reviews.
 */
enum class ReviewViewType {
    SUMMARY,
    PHOTO,
    REVIEW
}
