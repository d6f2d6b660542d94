package mapper

import app.notify.ValueListener
import com.calvidor.global.api.model.reponse.review.ReviewToWriteListResponse
import reviewitem.UiState

/**
 * Maps the reviews-to-write response to list rows: the artist name as title, the product name as
 * subtitle and the chosen option as caption. Missing values become empty strings.
 */
object ReviewToWriteMapper {
    @JvmStatic
    fun toItems(response: ReviewToWriteListResponse.Success, listener: ValueListener): List<UiState> {
        return response.items.orEmpty().map {
            UiState(
                productId = it.product?.productId ?: "",
                orderId = it.orderId ?: "",
                orderItemId = it.orderItemId ?: "",
                imageUrl = it.product?.imageUrl ?: "",
                title = it.artist?.profileName ?: "",
                subtitle = it.product?.name ?: "",
                caption = it.option ?: "",
                listener = listener
            )
        }
    }
}
