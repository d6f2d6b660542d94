/*
 * Maps review responses to review-history rows. Missing fields default to empty strings, empty
 * lists, false or 0f, and a null list gives an empty list. The same eventNotifier goes to each
 * row, its review item and each of its image items.
 */
package app.reviewhistory

import app.notify.ValueListener
import app.ui.ext.isTrue
import com.calvidor.global.api.model.reponse.review.ReviewResponse
import review.item.ReviewImageItemViewModel
import review.item.ReviewItemViewModel

// Null entries are mapped to items with empty values.
fun toItems(list: List<ReviewResponse?>?, eventNotifier: ValueListener) = list?.map {
    val product = it?.product
    val productId = product?.productId.orEmpty()
    // Computed once per review and passed to every image item, together with that image's index in
    // imageUrls.
    val reviewnId = it?.id.orEmpty()
    ReviewHistoryItemViewModel(
        item = ReviewItemViewModel(
            id = it?.id.orEmpty(),
            authorId = it?.author?.id.orEmpty(),
            productId = productId,
            authorName = it?.author?.name.orEmpty(),
            productName = product?.name.orEmpty(),
            productImage = product?.imageUrl.orEmpty(),
            authorProfileImageUrl = it?.author?.profileImageUrl.orEmpty(),
            createdAt = it?.createdAt.orEmpty(),
            imageUrls = it?.imageUrls?.mapIndexed { index, url ->
                ReviewImageItemViewModel(
                    productId,
                    reviewnId,
                    index,
                    url,
                    eventNotifier
                )
            } ?: emptyList(),
            isTranslated = it?.isTranslated.isTrue(),
            modifiedAt = it?.modifiedAt.orEmpty(),
            rating = it?.rating ?: 0f,
            ratingLabel = (it?.rating ?: 0f).toString(),
            text = it?.text.orEmpty(),
            eventNotifier = eventNotifier
        ),
        eventNotifier = eventNotifier
    )
}.orEmpty()
