/*
 * Fetches one order's detail and turns it into per-item view models plus observable text fields
 * for the screen. A loading event from onModelChanged calls loadOrderDetail, which marks the state
 * busy, runs OrderDetailCoroutine in viewModelScope and hands each result to one callback. On
 * success the callback rebuilds orderItems, fills OrderDetailState and publishes the list with
 * onAction. Image events search the same orderItems list, so they find nothing until a load has
 * succeeded.
 */
package com.calvidor.global.presentation.order.detail.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.attach.ImageItemFactory.createImageItems
import app.image.AttachedImageItem
import app.text.DecoratedStringFormatter
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import com.calvidor.global.R
import com.calvidor.global.api.model.reponse.user.OrderDetailResponse
import event.EventEntity
import app.block.ContentBlock
import app.block.SectionBlock as ImageItemModel
import app.order.item4.ItemListState
import kotlinx.coroutines.launch
import result.ApiResult
import app.observe.EntityViewModel
import order.detail.events.ContextHolder
import order.detail.events.OrderDetailState
import app.order.detail.OrderDetailProductItemViewModel
import app.order.detail.ReviewStatus
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import app.user.domain.CallbackErrorHandler
import app.user.domain.OrderDetailUseCase
import app.user.domain.OrderDetailCoroutine

class OrderDetailViewModel constructor(
    val savedStateHandle: SavedStateHandle,
    private val orderDetail: OrderDetailUseCase,
    private val stringProvider: ContextHolder
) : EntityViewModel() {

    val state = OrderDetailState()
    /**
     * handleResponse on this controller receives every result, success or failure, before any
     * success handling.
     */
    val resultHandler = LoadingIndicatorController(false, this).apply {
        pending = true
    }

    /**
     * Read once, on first use; a missing or non-String value becomes "", and that value is still
     * passed to the use case.
     */
    private val orderId by lazy {
        savedStateHandle.get<Any>("orderId") as? String ?: ""
    }

    /**
     * Replaced as a whole on each successful load and read again when an image event arrives.
     */
    internal val orderItems = ArrayList<OrderDetailProductItemViewModel>()

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is ReviewSectionState.SectionState.SectionLoading -> {
                loadOrderDetail()
            }
            is ImageItemModel.IdBlock -> {
                // If no item matches the id, or it has no customImages, an empty array is still
                // sent with entity.index.
                val item = orderItems.find { it.orderItemId == entity.id }
                val images = item?.customImages?.map {
                    it.imageUrl
                } ?: emptyList()
                onAction(ContentBlock.ImagesBlock(entity.index, images.toTypedArray()))
            }
        }
    }

    fun loadOrderDetail() {
        // Set before the launch and cleared first thing in the callback, so it is reset for any
        // result passed to the callback.
        state.isEnabled.setTrue()
        val callback: (ApiResult<OrderDetailResponse.Success, *>) -> Unit = { onResult ->
            state.isEnabled.setFalse()
            resultHandler.handleResponse(onResult)
            if (onResult is ApiResult.Success) {
                // The success value is cast, not checked; a value of another type would throw
                // here.
                val response = onResult.value as OrderDetailResponse.Success
                val orderDetailItem = ArrayList<OrderDetailProductItemViewModel>()
                // map is used only for its side effect of filling orderDetailItem; null artists or
                // null items add nothing.
                response.artists?.map { artist ->
                    artist.items?.map { item ->
                        // Unknown or missing review states fall back to UNKNOWN
                        val reviewStatus = item.orderReview?.status?.let {
                            try {
                                // valueOf matches names exactly and throws on anything else, so a
                                // status such as "reviewable" in lower case also ends up as
                                // UNKNOWN.
                                ReviewStatus.valueOf(it)
                            } catch (e: Exception) {
                                null
                            }
                        } ?: ReviewStatus.UNKNOWN

                        // Labels are joined with one space, each wrapped by
                        // DecoratedStringFormatter; a null or empty list leaves the builder empty.
                        val options = SpannableStringBuilder()
                        (item.statusLabel ?: emptyList()).joinTo(options, " ") { label -> DecoratedStringFormatter(label) }

                        // Only REVIEWABLE and CREATED get button text; every other status,
                        // including UNKNOWN, gets "".
                        val reviewButtonText = when (reviewStatus) {
                            ReviewStatus.REVIEWABLE -> stringProvider.context.getString(R.string.write_a_review)
                            ReviewStatus.CREATED -> stringProvider.context.getString(R.string.my_review)
                            else -> ""
                        }

                        // The tracking flag is true only for a non-empty URL, and the reviewable
                        // flag compares the raw status string to "REVIEWABLE".
                        orderDetailItem.add(
                            OrderDetailProductItemViewModel(
                                artist.artistId ?: "",
                                artist.profileName ?: "",
                                response.orderId ?: "",
                                item.orderItemId ?: "",
                                response.code ?: "",
                                item.product?.productId ?: "",
                                item.product?.imageUrl ?: "",
                                item.product?.name ?: "",
                                item.option ?: "",
                                options,
                                item.customOption ?: "",
                                item.quantity ?: 0,
                                item.price ?: "",
                                (item.shippingTrackingUrl ?: "").isNotEmpty(),
                                item.shippingTrackingUrl ?: "",
                                item.customImageLabel ?: "",
                                item.orderReview?.status == "REVIEWABLE",
                                item.orderReview?.reviewId ?: "",
                                reviewStatus,
                                reviewButtonText,
                                createImageItems(
                                    item.customImages ?: emptyList(),
                                    item.orderItemId ?: "",
                                    this@OrderDetailViewModel
                                ).filterIsInstance<AttachedImageItem>(),
                                this@OrderDetailViewModel
                            )
                        )
                    }
                }

                // Items are swapped in only after the whole response is converted, so a failed
                // result leaves the previous list in place.
                orderItems.clear()
                orderItems.addAll(orderDetailItem)

                state.title.set(response.code ?: "")
                state.subtitle.set(response.createdAt ?: "")

                state.message.set(response.shipping?.recipient ?: "")
                state.buttonText.set(response.shipping?.address ?: "")

                state.actionText.set(response.totalPrice?.productPrice ?: "")
                state.hint.set(response.totalPrice?.shippingFee ?: "")
                state.caption.set(response.totalPrice?.paymentPrice ?: "")
                state.label.set(response.totalPrice?.couponDiscountPrice ?: "")

                state.footer.set(response.paymentLabel ?: "")

                // The live orderItems list is passed, not a copy, so a later reload changes what
                // this event refers to.
                onAction(ItemListState.ItemsLoaded(orderItems))
            }
        }
        // The callback is also given to CallbackErrorHandler, which is the context element of the
        // launched coroutine.
        viewModelScope.launch(CallbackErrorHandler(callback)) {
            OrderDetailCoroutine(orderDetail, orderId, callback)()
        }
    }

}
