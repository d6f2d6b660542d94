/*
 * Holds the form state and attachment list for the review screen and reads the product and order
 * ids from SavedStateHandle under the keys the screen's extras use. On creation it fills the
 * prompt text and emits the attachment items for the view. After that, onModelChanged turns an
 * item event into an image removal and an id event into an images payload; it ignores other
 * entities.
 */
package com.calvidor.global.presentation.review.write.viewModel

import androidx.lifecycle.SavedStateHandle
import app.attach.AttachmentState
import app.block.ContentBlock
import app.block.SectionBlock
import com.calvidor.global.R
import app.observe.EntityViewModel
import app.review.write.ReviewMessageResolver
import app.review.write.WriteReviewState
import app.review2.CreateReviewApi
import event.EventEntity

class WriteReviewViewModel(
    private val savedStateHandle: SavedStateHandle,
    val createReview: CreateReviewApi,
    val resource: ReviewMessageResolver,
) : EntityViewModel() {

    val uiState = WriteReviewState()

    private val productId by lazy { savedStateHandle.get<Any>("productId") as? String ?: "" }
    val orderId by lazy { savedStateHandle.get<Any>("orderId") as? String ?: "" }
    val orderItemId by lazy { savedStateHandle.get<Any>("orderItemId") as? String ?: "" }
    /**
     * The 6 given here is also the number formatted into the add-images text in init, so the two
     * values must be changed together.
     */
    val imageManager by lazy { AttachmentState(6, this) }

    init {
        val content = resource.getString(R.string.add_images).format(6)
        uiState.content.set(content)
        onAction(ContentBlock.ItemsBlock(imageManager.attachments))
    }

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is SectionBlock.ItemBlock -> imageManager.removeImage(entity.item)
            is SectionBlock.IdBlock -> onAction(ContentBlock.ImagesBlock(entity.index, imageManager.getImageUrls().toTypedArray()))
        }
    }
}
