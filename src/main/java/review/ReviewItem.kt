package review

/**
 * A row of the product review list (the summary row, the photos row); the review list's view
 * holders take these.
 */
interface ReviewItem
