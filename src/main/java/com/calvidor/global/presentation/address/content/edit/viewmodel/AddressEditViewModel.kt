/*
 * Loads one saved address by the id held in navigation state and turns it into form items for the
 * edit screen. Events from the items arrive in onModelChanged. A field click asks for a
 * confirmation dialog, a Notice.Message2 passes a state code and error text to the builder, and a
 * section-loading event runs loadForm. loadForm gives every result to the loading indicator, and
 * only on success builds a FieldGroup, has itemsBuilder create the items and publishes them with
 * AddressListLoaded.
 */
package com.calvidor.global.presentation.address.content.edit.viewmodel

import addressevent.AddressFieldEvents
import addressevent.AddressListEvents
import app.address.AddressItemsBuilder
import app.address.FieldGroupViewModel as FieldGroup
import address3.getAddress
import app.address.FieldItemViewModel
import app.address.StateOption
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calvidor.global.api.model.reponse.address.FieldResponse
import event.EventEntity
import app.ui.ext.orFalse
import app.navigation.Notice
import result.ApiResult
import app.observe.EntityViewModel
import address.view.CountryRegionProvider
import singleselect.SingleSelectViewModel
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import address.edit.AddressCallbacks

class AddressEditViewModel(
    val savedStateHandle: SavedStateHandle,
    val stringProvider: CountryRegionProvider,
    internal val useCase: AddressCallbacks
) : EntityViewModel() {

    /**
     * The indicator is set to pending at construction, so it is already pending before loadForm
     * gets its first result.
     */
    val loadingIndicator = LoadingIndicatorController(dismissible = true, this).apply {
        pending = true
    }

    /**
     * Takes this view model as its second argument, and its items list is what loadForm sends to
     * the screen after createItems.
     */
    internal val itemsBuilder = AddressItemsBuilder(enabled = false, this)

    /**
     * Read once on first use; a missing or non-String value gives an empty id, which loadForm
     * still sends to getAddress.
     */
    val addressId by lazy {
        savedStateHandle.get<Any>("addressId") as? String ?: ""
    }

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is AddressFieldEvents.FieldClickEvent -> {
                val fieldViewModel = entity.viewModel
                onAction(AddressListEvents.ShowConfirmationDialog(fieldViewModel))
            }

            is Notice.Message2 -> {
                val stateCode = entity.stateCode
                val error = entity.text
                itemsBuilder.updateState(stateCode, error)
            }

            is ReviewSectionState.SectionState.SectionLoading -> {
                loadForm()
            }
        }
    }

    fun loadForm() {
        useCase.address.getAddress(viewModelScope, addressId) { result ->
            loadingIndicator.handleResponse(result)
            // Failures reach the indicator too, but only a success rebuilds and republishes the
            // items.
            if (result is ApiResult.Success) {
                val data = result.data
                // Each hasX flag records whether the response held that field, while the item
                // falls back to empty strings, so a null city gives hasCity false and an empty,
                // not required item. State is built by hand because it also carries options.
                // hasDefault inverts isDefault: null gives hasDefault true and isDefault false,
                // and true gives false and true.
                val fieldGroup = FieldGroup(
                    countryName = data.countryName.orEmpty(),
                    alphaCode = data.alphaCode.orEmpty(),
                    callingCode = data.callingCode.orEmpty(),
                    flagImageUrl = data.flagImageUrl.orEmpty(),
                    phoneNumber = data.phoneNumber.orEmpty(),
                    hasFullName = data.fullName != null,
                    fullName = data.fullName.toFieldItem(),
                    hasPrimaryAddress = data.primaryAddress != null,
                    primaryAddress = data.primaryAddress.toFieldItem(),
                    hasSecondaryAddress = data.secondaryAddress != null,
                    secondaryAddress = data.secondaryAddress.toFieldItem(),
                    hasCity = data.city != null,
                    city = data.city.toFieldItem(),
                    hasState = data.state != null,
                    state = FieldItemViewModel(
                        data.state?.isRequired.orFalse(),
                        data.state?.options.orEmpty().map { option ->
                            StateOption(option.value.orEmpty(), option.label.orEmpty())
                        },
                        data.state?.value.orEmpty(),
                        data.state?.label.orEmpty()
                    ),
                    hasPostCode = data.postcode != null,
                    postCode = data.postcode.toFieldItem(),
                    hasOptional = data.optional != null,
                    optional = data.optional.toFieldItem(),
                    hasDefault = data.isDefault?.not() ?: true,
                    isDefault = data.isDefault.orFalse()
                )
                // A new SingleSelectViewModel with an empty list is created on every successful
                // load.
                itemsBuilder.createItems(fieldGroup, stringProvider.getCountryRegion(), SingleSelectViewModel(emptyList()))
                onAction(AddressListEvents.AddressListLoaded(itemsBuilder.items))
            }
        }
    }

    // A missing field becomes an empty, not required item
    private fun FieldResponse?.toFieldItem() = FieldItemViewModel(
        this?.isRequired.orFalse(),
        this?.value.orEmpty(),
        this?.label.orEmpty()
    )
}
