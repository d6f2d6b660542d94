/*
 * Review entry that wraps a list of photo review item view models.
 */
package app.review.photos

import app.review.photo.PhotoReviewItemViewModel
import review.ReviewItem

data class ProductPhotoReviewItemViewModel(val items: List<PhotoReviewItemViewModel>) : ReviewItem
