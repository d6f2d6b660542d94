/*
 * Backs the cart screen. It loads the cart list for a logged-in user and flattens it into artist
 * headers, product rows and a final price summary. From that list it derives the observable form
 * state: checkout label, select-all counts, totals and shipping hint. Row items report back
 * through onModelChanged, which routes stepper changes into a debounced quantity update and
 * checkbox events into select or unselect calls. Each successful response rebuilds all three item
 * lists in applyCartResponse, and pendingQuantities is shared between updatePrice and the
 * collector started in init.
 */
package com.calvidor.global.presentation.cart.viewmodel

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.lifecycle.viewModelScope
import app.attach.ImageItemFactory
import app.block.ContentBlock
import app.block.SectionBlock
import app.cart.ui.CartItemViewModel
import app.observe.EntityViewModel
import app.paging.state.PageNavigator
import app.paging.state.PageNumberEvent
import app.prefs.SelectedCountryStore
import app.text.DecoratedStringFormatter
import app.ui.ext.isTrue
import app.ui.ext.orFalse
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState.SectionState
import app.image.AttachedImageItem
import app.item.AttachedItem
import cart.ContextHolder
import cart.ObservableFormState
import cart.artist.CartArtistItemViewModel
import cart.presentation.CartOrderResponseHandler
import cart.presentation.CartUseCases
import cart.presentation.invoke
import cart.price.CartPriceItem
import com.calvidor.global.R
import com.calvidor.global.api.model.reponse.cart.CartListResponse
import com.calvidor.global.common.manager.UserSession
import event.EventEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import order.CartAction
import order.OrderEvent
import result.ApiResult

/**
 * Every artist, product, image and stepper item built in applyCartResponse gets this instance as
 * its eventNotifier, so their events arrive in onModelChanged.
 */
class CartViewModel(
    val useCase: CartUseCases,
    private val stringProvider: ContextHolder
) : EntityViewModel() {

    /**
     * Bound fields filled elsewhere in this class: keyword and selection hold the payment price
     * label and number, hint the shipping message, message the delivery line, and visible whether
     * a user id exists.
     */
    val uiState = ObservableFormState()
    /**
     * Receives every cart list result in refreshIfLoggedIn, success or failure.
     */
    val responseHandler = LoadingIndicatorController(false, this)
    /**
     * Display order is each artist header followed by its products, with one price item always
     * last. applyCartResponse clears and refills this same instance and publishes it in
     * OrderItemsEvent.
     */
    val cartItems = arrayListOf<AttachedItem>()
    /**
     * Product rows only, in display order. Used for selection counts and for finding a row's
     * custom images.
     */
    val productItems = arrayListOf<CartItemViewModel>()
    internal val artistItems = arrayListOf<CartArtistItemViewModel>()
    /**
     * Emissions only trigger a send. The collector ignores the emitted value and reads
     * pendingQuantities instead.
     */
    val refreshChannel = MutableSharedFlow<CartProduct>()
    /**
     * Latest requested quantity per cart id; a later change for the same id overwrites the earlier
     * one.
     */
    private val pendingQuantities = mutableMapOf<String, Int>()

    init {
        // Quantity changes are debounced before being sent to the server
        viewModelScope.launch {
            // debounce applies to the whole stream, so the latest quantity of every changed item is
            // kept in pendingQuantities and all of them are sent. collectLatest cancels a request
            // still in flight when a newer value arrives; unsent items stay pending.
            refreshChannel
                .debounce(300L)
                .collectLatest {
                    // Iterates over a snapshot, so quantities written by updatePrice during the
                    // loop do not change the map being walked.
                    for ((id, quantity) in pendingQuantities.toList()) {
                        useCase.quantity.invoke(viewModelScope, id, quantity, CartOrderResponseHandler(this@CartViewModel))
                        // Removes the entry only if it still holds the sent value. For example, if
                        // A was sent as 2 but the user has since set it to 3, A stays pending for
                        // the next emission.
                        if (pendingQuantities[id] == quantity) pendingQuantities.remove(id)
                    }
                }
        }
        // Both run once at construction, so the delivery line and login visibility are set before
        // any cart refresh.
        showDeliveryAddress()
        initLoginState()
    }

    override fun onModelChanged(model: EventEntity) {
        when (model) {
            is SectionState.SectionLoading -> {
                // A loading section reloads the whole cart, which is skipped when no user is
                // logged in.
                refreshIfLoggedIn()
            }

            is PageNumberEvent.FirstPageEvent -> {
                // Stepper events carry the cart id as id, since applyCartResponse builds each
                // PageNavigator with it.id, and the new quantity as page.
                updatePrice(model.id, model.page)
            }
            is PageNumberEvent.PageChangedEvent -> {
                updatePrice(model.id, model.page)
            }
            is CartAction.CartRemovedAction -> {
                deleteCartItems(arrayOf(model.cartId))
            }
            is CartAction.CartOpenAction -> {
                // The counterpart of CartRemovedAction: it routes to the unselect use case.
                clearCartItems(arrayOf(model.cartId))
            }
            is SectionBlock.IdBlock -> {
                // When no row matches the id, an ImagesBlock with an empty array is still sent for
                // that index.
                val item = productItems.firstOrNull { it.cartId == model.id }
                val images = item?.customImages?.map { it.imageUrl } ?: emptyList()
                onAction(ContentBlock.ImagesBlock(model.index, images.toTypedArray()))
            }
        }
    }

    private fun updatePrice(entityId: String, updatedQuantity: Int) {
        viewModelScope.launch {
            // The pending entry is written before the emit, so the collector that wakes for this
            // emission finds it.
            pendingQuantities[entityId] = updatedQuantity
            refreshChannel.emit(CartProduct(entityId, updatedQuantity))
        }
    }

    fun deleteCartItems(cartItemIds: Array<String>) {
        // refreshing is cleared in the callback whatever the result. A failed call leaves every
        // list and field as it was.
        uiState.refreshing.setTrue()
        // Reached from a row's checkbox while unselected and from select-all: it selects the items
        // (deleting goes through the confirm dialog and DeleteCartItemExecution instead).
        useCase.select.invoke(cartItemIds, viewModelScope) {
            uiState.refreshing.setFalse()
            if (it is ApiResult.Success) {
                applyCartResponse(this@CartViewModel, it.value)
            }
        }
    }

    fun clearCartItems(cartItemIds: Array<String>) {
        uiState.refreshing.setTrue()
        useCase.unSelect.invoke(cartItemIds, viewModelScope) {
            uiState.refreshing.setFalse()
            if (it is ApiResult.Success) {
                applyCartResponse(this@CartViewModel, it.value)
            }
        }
    }

    /**
     * Returns cart ids, not product ids, in productItems order.
     */
    fun getSelectedProductIds(): List<String> {
        // Only products that are both selected (checkedState) and enabled (checked2) count.
        return productItems.mapNotNull { if (it.checkedState.isTrue() && it.checked2) it.cartId else null }
    }

    companion object {

        @JvmStatic
        internal fun applyCartResponse(cartViewModel: CartViewModel, cartListResponse: CartListResponse.Success) {
            val items = arrayListOf<AttachedItem>()
            // A null artists list yields only the price item. Artists whose items are null or
            // empty get no header either.
            cartListResponse.artists?.forEach { artist ->
                artist.items?.let { products ->
                    if (products.isEmpty()) {
                        return@let
                    }
                    val artistItem = CartArtistItemViewModel(
                        artistName = artist.profileName ?: "",
                        artistProfileImageUrl = artist.profileImage ?: "",
                        artistId = artist.artistId ?: "",
                        eventNotifier = cartViewModel
                    )
                    items.add(artistItem)
                    items += products.map {
                        val productResponse = it.product
                        CartItemViewModel(
                            checked = it.isSelected.orFalse(),
                            cartId = it.id ?: "",
                            checked2 = it.isEnable.orFalse(),
                            artistId = artistItem.artistId,
                            productId = productResponse?.productId ?: "",
                            productName = productResponse?.name ?: "",
                            productThumbnail = productResponse?.imageUrl ?: "",
                            productOption = it.option ?: "",
                            customOption = it.customOption ?: "",
                            customImageLabel = it.customImageLabel ?: "",
                            quantity = it.quantity ?: 1,
                            priceLabel = it.price ?: "",
                            discountRate = it.priceData ?: 0f,
                            disableLabel = it.disableLabel ?: "",
                            customImages = ImageItemFactory.createImageItems(
                                images = it.customImages ?: emptyList(),
                                id = it.id ?: "",
                                eventNotifier = cartViewModel
                            ).filterIsInstance<AttachedImageItem>(),
                            stepperItemViewModel = PageNavigator(
                                pageCount = it.stock ?: 0,
                                id = it.id ?: "",
                                eventNotifier = cartViewModel
                            ).apply {
                                // currentPage and startPage must both be set before updateButtons,
                                // which uses them. For example, quantity 2 with stock 5 gives
                                // pageCount 5 and page 2. A missing stock gives pageCount 0.
                                val quantity = it.quantity ?: 0
                                currentPage = quantity
                                startPage.set(quantity)
                                updateButtons()
                            },
                            eventNotifier = cartViewModel
                        )
                    }
                }
            }

            // Always appended last, even when there are no artists; missing totals become empty
            // strings and 0.0.
            items.add(
                CartPriceItem(
                    productsPrice = cartListResponse.totalPrice?.productPrice ?: "",
                    shippingFee = cartListResponse.totalPrice?.shippingFee ?: "",
                    paymentPrice = cartListResponse.totalPrice?.paymentPrice ?: "",
                    paymentPriceData = cartListResponse.totalPrice?.paymentPriceData ?: 0.0
                )
            )
            // Clears and refills in place, keeping the same list instance. The event fires only
            // after the list is complete.
            cartViewModel.cartItems.clear()
            cartViewModel.cartItems.addAll(items)
            cartViewModel.onAction(OrderEvent.OrderItemsEvent(cartViewModel.cartItems))

            cartViewModel.productItems.clear()
            // Both filters keep the order of items.
            cartViewModel.productItems.addAll(items.filterIsInstance<CartItemViewModel>())
            cartViewModel.artistItems.clear()
            cartViewModel.artistItems.addAll(items.filterIsInstance<CartArtistItemViewModel>())
            // Must run after productItems is refilled, because getSelectedProductIds reads it.
            val checkedCount = cartViewModel.getSelectedProductIds().size
            cartViewModel.uiState.keyword.set(cartListResponse.totalPrice?.paymentPrice ?: "")
            cartViewModel.uiState.selection.set(cartListResponse.totalPrice?.paymentPriceData ?: 0.0)
            // A null shippingMessage clears the hint. Otherwise each message goes through
            // DecoratedStringFormatter, and they are joined with single spaces.
            cartViewModel.uiState.hint.set(
                cartListResponse.shippingMessage?.let { messages ->
                    SpannableStringBuilder().also { builder ->
                        messages.joinTo(builder, " ") { DecoratedStringFormatter(it) }
                    }
                }
            )
            // Set to true when at least one product is enabled (the select-all control is usable).
            cartViewModel.uiState.empty.set(cartViewModel.productItems.any { it.checked2 })
            // True when every enabled product is selected (select-all shows as on); with nothing
            // enabled this is also true.
            cartViewModel.uiState.error.set(cartViewModel.productItems.filter { it.checked2 }.all { it.checkedState.isTrue() })
            // The screen's binding enables the checkout button from uiState.loading and shows the
            // spinner from uiState.refreshing.
            cartViewModel.uiState.loading.set(checkedCount != 0)
            // With no selected products the plain checkout label is shown; with 3 selected,
            // checkout_n is formatted with 3.
            cartViewModel.uiState.title.set(
                if (checkedCount == 0) cartViewModel.stringProvider.context.getString(R.string.checkout) else cartViewModel.stringProvider.context.getString(
                    R.string.checkout_n,
                    checkedCount
                )
            )

            // The total counts every product row, disabled ones included, so 2 selected of 5 rows
            // formats as 2 and 5.
            cartViewModel.uiState.subtitle.set(
                cartViewModel.stringProvider.context.getString(
                    R.string.select_all,
                    checkedCount,
                    cartViewModel.productItems.size
                )
            )
        }
    }

    fun refreshIfLoggedIn() {
        // Without a stored user id nothing happens, and refreshing is left untouched.
        if (UserSession.instance.loadUserId() == null) {
            return
        }
        uiState.refreshing.setTrue()
        useCase.getCartList.invoke(viewModelScope) {
            uiState.refreshing.setFalse()
            responseHandler.handleResponse(it)
            if (it is ApiResult.Success) {
                applyCartResponse(this@CartViewModel, it.value)
            }
        }
    }

    fun showDeliveryAddress() {
        // With no selected country the message becomes an empty string instead of a bare "deliver
        // to" label.
        if (SelectedCountryStore.getSelectedCountryName().isEmpty()) {
            uiState.message.set("")
        } else {
            val message = SelectedCountryStore.getSelectedCountryName()
            val spannable = SpannableStringBuilder()
            spannable.append(stringProvider.context.getString(R.string.deliver_to))
            // Only the appended space and country name are bolded; the deliver_to text stays
            // plain. The result is frozen into a SpannedString.
            val styledStart = spannable.length
            spannable.append(" ${message}")
            spannable.setSpan(StyleSpan(android.graphics.Typeface.BOLD), styledStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            uiState.message.set(SpannedString(spannable))
        }
    }

    fun initLoginState() {
        // Read once, from init; it is not updated here when the login state later changes.
        uiState.visible.set(UserSession.instance.loadUserId() != null)
    }

    /**
     * The value type emitted on refreshChannel.
     */
    data class CartProduct(val id: String, val quantity: Int)
}
