/*
 * Loads the address list and shows it after a header item. When an order id came in through
 * navigation state, it also keeps the order's chosen address in step with the server.
 * onModelChanged handles two events: a chosen address triggers navigation and then changeAddress,
 * and a section-loading event sets the loading flag and calls loadAddresses. Each successful load
 * rebuilds addresses and displayItems and publishes displayItems. addressId, pendingAddressId and
 * hasPendingAddress are mutable state read by the checks after a load.
 */
package com.calvidor.global.presentation.address.content.list.viewmodel

import app.option.ui.AddressListItem
import address.AddressViewModel2 as AddressItemViewModel
import address3.changeAddress
import address3.deleteCheckoutAddress
import address3.getAddressList
import address2.AddressListDependencies
import address2.AddressListResponseHandler
import address2.AddressListUiState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cartstate.CartListState
import cartstate.CartScreenAction
import event.EventEntity
import app.ui.ext.isFalse
import app.ui.ext.isTrue
import app.ui.ext.orFalse
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import app.navigation.Destination
import result.ApiResult
import app.observe.EntityViewModel
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState

class AddressListViewModel(
    savedStateHandle: SavedStateHandle,
    private val useCase: AddressListDependencies
) : EntityViewModel() {

    @JvmField val uiState = AddressListUiState()

    @JvmField val loadingIndicator = LoadingIndicatorController(
        dismissible = true,
        eventNotifier = this
    )

    /**
     * Empty when the handle has no String under orderId, and then hasOrderId is false. Both are
     * lazy, so they are read once.
     */
    private val orderId by lazy {
        savedStateHandle.get<Any>("orderId") as? String ?: ""
    }

    /**
     * This class only reads this field; the AddressSelected branch uses its own local id.
     */
    var addressId: String = ""

    private val hasOrderId by lazy {
        orderId.isNotEmpty()
    }

    /**
     * Used together with hasPendingAddress: after a successful load with an order id, the pending
     * id is tried once, and then both are reset.
     */
    var pendingAddressId: String = ""
    private val addressListItem = AddressListItem(this)
    private val addresses = mutableListOf<AddressItemViewModel>()
    /**
     * Always starts with addressListItem, because both rebuild paths clear the list and add the
     * header first.
     */
    private val displayItems = mutableListOf<Any>()

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is CartScreenAction.AddressSelected -> {
                val addressId = entity.addressId
                onAction(Destination.Address(addressId))
                changeAddress(addressId, isCheckChangeIfVisible = true)
            }

            is ReviewSectionState.SectionState.SectionLoading -> {
                uiState.loading.setTrue()
                loadAddresses()
            }
        }
    }

    private fun changeAddress(addressId: String, isCheckChangeIfVisible: Boolean) {
        // Only when isCheckChangeIfVisible is true does success mark the single matching item and
        // emit CartListState.Empty. A failure navigates to Search with the error message, and any
        // other result navigates there with null.
        useCase.changeAddress.changeAddress(viewModelScope, orderId, addressId) { result ->
            when(result) {
                is ApiResult.Success -> {
                    if (isCheckChangeIfVisible) {
                        // filterIsInstance skips the header, so only address items are marked.
                        displayItems.filterIsInstance<AddressItemViewModel>()
                            .forEach { viewModel ->
                                viewModel.selectedState.set(viewModel.addressId == addressId)
                            }
                        onAction(CartListState.Empty)
                    }
                }
                is ApiResult.Failure -> {
                    onAction(Destination.Search(result.error.message))
                }
                else -> {
                    onAction(Destination.Search(null))
                }
            }
        }
    }

    fun loadAddresses() {
        useCase.addressList.getAddressList(viewModelScope) { result ->
            uiState.loading.setFalse()
            loadingIndicator.handleResponse(result)
            when(result) {
                is ApiResult.Success -> {
                    val data = result.data.addresses.orEmpty()
                    // Null fields become empty strings. isDefault takes hasOrderId for every item,
                    // and visible takes the server's isDefault. With addressId set to a2, only the
                    // item with id a2 starts selected.
                    val addressViewModels = data.map {
                        AddressItemViewModel(
                            addressId = it.addressId.orEmpty(),
                            address = it.address.orEmpty(),
                            recipient = it.recipient.orEmpty(),
                            nationAlpha2Code = it.nationAlpha2Code.orEmpty(),
                            isDefault = hasOrderId,
                            isSelected = it.addressId == addressId,
                            visible = it.isDefault.orFalse(),
                            eventNotifier = this
                        )
                    }

                    // Both lists are cleared before they are refilled, so a repeated load replaces
                    // the items instead of appending to them.
                    addresses.clear()
                    addresses.addAll(addressViewModels)

                    displayItems.clear()
                    displayItems.add(addressListItem)
                    displayItems.addAll(addressViewModels)

                    if (hasOrderId) {
                        // Runs when no item is selected, for example when addressId is empty or
                        // matches none of the ids.
                        if (addresses.all { it.selectedState.isFalse() }) {
                            val newAddressId = addresses.firstOrNull { addressViewModel ->
                                addressViewModel.visibleState.isTrue()
                            }?.addressId.orEmpty()
                            // Uses the first visible item's id, or an empty id when no item is
                            // visible.
                            onAction(Destination.Address(newAddressId))
                            addresses.forEach { viewModel ->
                                viewModel.selectedState.set(viewModel.addressId == addressId)
                            }
                            changeAddressIfVisible(addressId)
                        }

                        // changeAddressIfVisible runs once with the pending id; the flag and id
                        // are then reset, so the next load skips this step.
                        if(hasPendingAddress) {
                            changeAddressIfVisible(pendingAddressId)
                            hasPendingAddress = false
                            pendingAddressId = ""
                        }
                    }

                    onAction(CartListState.Items(displayItems))
                }

                is ApiResult.Loading -> {
                    // While loading, the screen gets only the header. With an order id and a
                    // pending address, the checkout address is also deleted, and the response goes
                    // to a handler built on this view model.
                    displayItems.clear()
                    displayItems.add(addressListItem)
                    if (hasOrderId) {
                        if (hasPendingAddress) {
                            useCase.deleteCheckoutAddress.deleteCheckoutAddress(
                                viewModelScope,
                                orderId,
                                AddressListResponseHandler(this)
                            )
                        }
                    }
                    onAction(CartListState.Items(displayItems))
                }

                else -> {}
            }
        }
    }

    var hasPendingAddress = false

    /**
     * Does nothing unless an item with this id exists and is selected. In that case it sends the
     * addressId field, not the argument, without updating the screen.
     */
    private fun changeAddressIfVisible(addressId: String) {
        addresses.firstOrNull { viewModel ->
            viewModel.addressId == addressId
        }?.let { viewModel ->
            if (viewModel.selectedState.isTrue()) {
                changeAddress(
                    this.addressId,
                    isCheckChangeIfVisible = false
                )
            }
        }
    }
}
