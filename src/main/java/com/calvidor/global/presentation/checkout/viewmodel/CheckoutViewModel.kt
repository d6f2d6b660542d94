/*
 * Backs the checkout screen. It loads the checkout list for the order id read from the saved
 * state, turns the response into order item rows, payment methods, shipping, coupon and price
 * summary state on uiState, and publishes these through onAction and onChange. onModelChanged
 * receives events from the row models, which each hold a reference to this view model. It uses
 * them to switch the visible payment method, open images, reload or emit policy links. After each
 * successful load, selectedItems and paymentMethods are cleared and refilled in place.
 */
package com.calvidor.global.presentation.checkout.viewmodel

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.observe.EntityViewModel
import app.checkout.CheckoutListErrorHandler
import app.checkout.GetCheckoutListUseCase
import app.fenritix.FenriTixItemViewModel
import checkout.AppliedCoupon
import checkout.AppliedCouponItemViewModel
import checkout.OrderSummaryItemViewModel
import checkout.ShippingAddressItemViewModel
import checkout.view.ClickableLinkSpan
import checkout.view.ClickableNoticeSpan
import checkout.view.ResourceStringProvider
import com.calvidor.global.R
import com.calvidor.global.api.model.reponse.checkout.CheckoutListResponse
import com.calvidor.global.presentation.payment.model.PaymentLogInfo
import com.calvidor.global.presentation.payment.model.ProductContent
import app.coupon.model.RateType
import app.attach.ImageItemFactory
import event.EventEntity
import app.ui.ext.isTrue as isChecked
import app.image.AttachedImageItem
import app.ui.ext.isTrue
import app.form.SearchFormState
import app.block.ContentBlock
import app.block.SectionBlock
import kotlinx.coroutines.launch
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import result.ApiResult
import app.order.item3.OrderItemViewModel
import app.payment.OrderNavigationEvent
import app.payment.OrderSummaryEvent
import app.payment.PaymentPageAction
import app.checkout.payment.PaymentMethodViewModel
import app.prefs.AppPreferences
import app.prefs.SelectedCountryStore

class CheckoutViewModel(
        savedStateHandle: SavedStateHandle,
        private val checkoutListUseCase: GetCheckoutListUseCase,
        val stringProvider: ResourceStringProvider
) : EntityViewModel() {
    /**
     * A missing "orderId" argument becomes an empty string, and that empty id is still passed to
     * the use case on load.
     */
    @JvmField val orderId = savedStateHandle.get<String>("orderId") ?: ""
    @JvmField val uiState = SearchFormState()
    /**
     * pending is set at construction, before the first response; each later result is passed to
     * handleResponse in the load callback.
     */
    @JvmField val eventNotifier = LoadingIndicatorController(true, this).apply { pending = true }

    @JvmField val selectedItems = mutableListOf<OrderItemViewModel>()
    /**
     * Kept private and replaced on every successful load; the view receives it through the
     * PaymentMethods action.
     */
    private val paymentMethods = mutableListOf<PaymentMethodViewModel>()

    @JvmField internal var paymentLogInfo: PaymentLogInfo? = null

    /**
     * Builds the agreement sentence once: the intro text, the terms label and the policy label,
     * joined by " and " and ended with a period. Each label gets an underline plus a clickable
     * span that reports back to this view model.
     */
    init {
        with (uiState) {
            title.set(stringProvider.getString(R.string.custom_duties_and_taxes))
            subtitle.set(stringProvider.getString(R.string.personal_data_policy))

            val span = SpannableStringBuilder()
            span.append(stringProvider.getString(R.string.by_continuing_you_agree_to_the))
            span.append(" ")
            // start is captured before the label is appended, so both spans cover exactly the
            // label's characters; with SPAN_INCLUSIVE_EXCLUSIVE, text typed at the start would
            // join the span but text at the end would not.
            var start = span.length
            span.append(stringProvider.getString(R.string.terms_of_use))
            span.setSpan(UnderlineSpan(), start, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            span.setSpan(
                ClickableLinkSpan(this@CheckoutViewModel),
                start,
                span.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            span.append(" and ")
            start = span.length
            span.append(stringProvider.getString(R.string.personal_data_policy))
            span.setSpan(UnderlineSpan(), start, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            span.setSpan(
                ClickableNoticeSpan(this@CheckoutViewModel),
                start,
                span.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            span.append(".")
            // Stored as an immutable SpannedString copy, so later edits to the builder do not
            // reach the message.
            message.set(SpannedString(span))
        }
    }

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is OrderNavigationEvent.OpenItem -> {
                // Only methods whose type equals the opened item's type stay visible;
                // findSelectedPaymentMethod then returns the first visible one if several share
                // that type.
                paymentMethods.forEach {
                    it.visible.set(it.type == entity.item.type)
                }
            }
            is SectionBlock.IdBlock -> {
                // Sends the image URLs of the item whose orderItemId matches the event id; if no
                // item matches or it has no images, an empty array is sent with the index.
                onAction(ContentBlock.ImagesBlock(entity.index, selectedItems.find { it.orderItemId == entity.id }
                        ?.customImages?.map { it.imageUrl }.orEmpty().toTypedArray()))
            }
            is ReviewSectionState.SectionState.SectionLoading -> {
                loadCheckoutList()
            }
            is OrderNavigationEvent.Finish -> {
                // The terms link comes from the stored "termAndServices" preference, or an empty
                // URL if preferences are unavailable.
                val url = AppPreferences.prefs?.getString("termAndServices", "") ?: ""
                onAction(PaymentPageAction.Link(stringProvider.getString(R.string.terms_of_use), url))
            }
            is OrderNavigationEvent.Refresh -> {
                // Uses subtitleText, which loadCheckoutList fills with the privacy policy URL;
                // before the first successful load it is whatever uiState holds.
                onAction(PaymentPageAction.Link(stringProvider.getString(R.string.personal_data_policy), uiState.subtitleText.orEmpty()))
            }
        }
    }

    /**
     * The address picked on the address screen (which changes the order's address itself); the
     * list is reloaded after it.
     */
    var selectedAddressId: String = ""

    /**
     * Only records the id; nothing in this method reloads the list.
     */
    fun applyAddress(addressId: String) {
        selectedAddressId = addressId
    }

    fun findSelectedPaymentMethod() = paymentMethods.firstOrNull {
        it.visible.get()
    }

    fun loadCheckoutList() {
        // Runs for every result. Only ApiResult.Success rebuilds state, so after a failure the
        // previous lists and uiState values stay as they were.
        val callback: (ApiResult<CheckoutListResponse.Success, *>) -> Unit = {
            eventNotifier.handleResponse(it)
            if (it is ApiResult.Success) {
                with(it.data as CheckoutListResponse.Success) {
                    val list = mutableListOf<Any>()
                    // Each artist adds a header row followed by its item rows. Only the
                    // OrderItemViewModel entries are kept below, so the header rows do not reach
                    // selectedItems.
                    artists?.forEach { artist ->
                        list.add(FenriTixItemViewModel(artist.profileName.orEmpty(), artist.profileImage.orEmpty(),
                                artist.artistId.orEmpty(), this@CheckoutViewModel))

                        artist.items?.forEach { item ->
                            list.add(item.run {
                                // Null fields fall back to defaults: a missing quantity gives 1
                                // (label "<quantity label> : 1"), a missing priceData gives 0f,
                                // and strings become empty. Only AttachedImageItem entries from
                                // the factory are kept.
                                OrderItemViewModel(id.orEmpty(),
                                        product?.productId.orEmpty(),
                                        isEnable.isTrue(),
                                        product?.imageUrl.orEmpty(),
                                        product?.name.orEmpty(),
                                        option.orEmpty(),
                                        customOption.orEmpty(),
                                        stringProvider.getString(R.string.label_quantity) + " : ${quantity ?: 1}",
                                        quantity ?: 1,
                                        price.orEmpty(),
                                        priceData ?: 0f,
                                        disableLabel.orEmpty(),
                                        customImageLabel.orEmpty(),
                                        ImageItemFactory.createImageItems(customImages.orEmpty(), id.orEmpty(), this@CheckoutViewModel).filterIsInstance<AttachedImageItem>(),
                                        this@CheckoutViewModel)
                            })
                        }
                    }
                    // Cleared before refilling so that a reload replaces the rows instead of
                    // appending duplicates.
                    selectedItems.clear()
                    selectedItems.addAll(list.filterIsInstance<OrderItemViewModel>())

                    // Keeps the currently selected payment method, otherwise the first one is selected
                    val position = paymentMethods.indexOfFirst { view -> view.visible.isChecked() }
                    val methods = payments?.mapIndexed { index, itemValue ->
                        val selected = if (position == -1) index == 0 else index == position
                        itemValue.run {
                            PaymentMethodViewModel(selected, icon.orEmpty(), type.orEmpty(), label.orEmpty(), description.orEmpty(), url.orEmpty(), this@CheckoutViewModel)
                        }
                    }.orEmpty()

                    // Replaced only after the new selection was computed from the old list, since
                    // position depends on the previous contents.
                    paymentMethods.clear()
                    paymentMethods.addAll(methods)

                    uiState.run {
                        // Set to true only when every item is selected; an empty item list also
                        // gives true.
                        loading.set(selectedItems.all { entity -> entity.selected })
                        keyword.set(StringBuilder().apply {
                            // Example: 3 items give "3 " plus the plural string; 1 or 0 items use
                            // the singular string.
                            append("${selectedItems.size} ")
                            append(if (selectedItems.size > 1) stringProvider.getString(R.string.n_item) else stringProvider.getString(R.string.item))
                        }.toString())

                        // Both URLs are kept on uiState; subtitleText is later read by the Refresh
                        // event.
                        titleText = taxPolicyUrl.orEmpty()
                        subtitleText = privacyPolicyUrl.orEmpty()
                    }

                    uiState.run {
                        val shippingAddress = ShippingAddressItemViewModel(shipping?.id.orEmpty(), shipping?.recipient.orEmpty(),
                                shipping?.address.orEmpty(), shipping?.countryCode.orEmpty(), this@CheckoutViewModel)
                        result.set(shippingAddress)
                        // Enabled when the shipping country differs from the stored selected
                        // country; if both are empty, it stays false.
                        enabled.set(shippingAddress.countryCode != (SelectedCountryStore.prefs?.getString("selected_country", "") ?: ""))
                        val settingCountryCode = SelectedCountryStore.prefs?.getString("selected_country", "") ?: ""
                        // The empty-country check comes first, so a missing address shows the
                        // add-address prompt rather than the mismatch notice.
                        hint.set(when {
                            shippingAddress.countryCode.isEmpty() -> stringProvider.getString(R.string.please_add_the_final_shipping_address_to_check_)
                            shippingAddress.countryCode != settingCountryCode -> stringProvider.getString(R.string.seems_like_you_have_selected_an_address_different_from_your_country_settings_dot)
                            else -> ""
                        })
                    }

                    //Coupon Item
                    uiState.run {
                        // A null coupon count is treated as 0, which also marks coupons as not
                        // applicable.
                        val count = applicableCouponCount ?: 0
                        items.set(AppliedCouponItemViewModel(count, count > 0, appliedCoupon.run {
                            val savedPrice = this@run?.savedPrice.orEmpty()
                            AppliedCoupon(listOf(this@run?.couponIssueId.orEmpty()),
                                    this@run?.discountType?.run {
                                    try {
                                        // An unknown or null discount type falls back to
                                        // RateType.FIXED.
                                        RateType.valueOf(this)
                                    } catch (e: Exception) {
                                        null
                                    }
                            }?: RateType.FIXED, SpannedString(SpannableStringBuilder().apply {
                                // A non-empty saved price takes priority. Otherwise 0 shows "none
                                // available". For example, a count of 2 shows "2 " in bold primary
                                // color followed by the available text.
                                when {
                                    savedPrice.isNotEmpty() -> append(savedPrice)
                                    count == 0 -> append(stringProvider.getString(R.string.none_available))
                                    else -> {
                                        val color = ContextCompat.getColor(stringProvider.context, R.color.primary_500)
                                        val position = length
                                        append("$count ")
                                        setSpan(StyleSpan(Typeface.BOLD), position, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        setSpan(ForegroundColorSpan(color), position, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        append(stringProvider.getString(R.string.available))
                                    }
                                }
                            }), this@run?.description.orEmpty())
                        }))
                    }

                    with(totalPrice) {
                        // A missing totalPrice gives empty strings here and 0.0 for every numeric
                        // value below.
                        uiState.error.set(OrderSummaryItemViewModel(this?.productPrice.orEmpty(), this?.shippingFee.orEmpty(), this?.paymentPrice.orEmpty(), this?.couponDiscountPrice.orEmpty()))

                            //Log data
                            paymentLogInfo = PaymentLogInfo(orderId,
                                    this?.productPriceData ?: 0.0,
                                    this?.shippingFeeData ?: 0.0,
                                    this?.paymentPriceData ?: 0.0,
                                    this?.couponDiscountPriceData ?: 0.0,
                                    selectedItems.map { ProductContent(it.productId, it.unitIndex) })

                            // Sent after paymentLogInfo is set, so anything handling the summary
                            // event can already read it.
                            onChange(OrderSummaryEvent.OrderProductsSummary(selectedItems, this?.paymentPriceData ?: 0.0))
                            onAction(PaymentPageAction.Products(selectedItems))
                    }

                    // Emitted last, after the new paymentMethods list has been filled.
                    onAction(PaymentPageAction.PaymentMethods(paymentMethods))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(CheckoutListErrorHandler((callback as Any) as (Throwable) -> Unit)) {
            checkoutListUseCase.execute(orderId, callback)
        }
    }
}
