/*
 * Builds the add-address form from the country list fetched by the use case and reacts to events
 * from its child view models. loadCountries turns each country response into a field group, stores
 * them in addressAdapter.cachedItems and shows a single country dropdown. Picking a country
 * arrives through onModelChanged, which rebuilds the form items from the matching cached group.
 * Each change to the item list is published with AddressListLoaded through onAction.
 */
package com.calvidor.global.presentation.address.content.add.viewmodel

import app.address.AddressFieldType
import app.address.AddressItemsBuilder
import app.address.FieldGroupViewModel as FieldGroup
import app.address.FieldItemViewModel
import app.address.StateOption
import androidx.lifecycle.viewModelScope
import app.country.item.CountryItemViewModel
import app.dropdown.DropDownItemViewModel
import event.EventEntity
import addressevent.AddressListEvents
import addressevent.AddressFieldEvents as FieldEvents
import address3.getCountries
import app.ui.ext.isTrue
import app.navigation.Notice
import app.observe.EntityViewModel
import address.view.CountryRegionProvider
import result.ApiResult
import app.artist.state2.ArtistViewState as SelectionEvents
import singleselect.SingleSelectViewModel
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState.SectionState
import app.address.add.AddressAddParams

class AddressAddViewModel(
	val useCase: AddressAddParams,
	private val stringProvider: CountryRegionProvider
) : EntityViewModel() {

	val eventHelper = LoadingIndicatorController(true, this)
	internal val addressAdapter = AddressItemsBuilder(true, this)
	var isLoaded: Boolean = false

	override fun onModelChanged(model: EventEntity) {
		when(model) {
			is FieldEvents.FieldClickEvent -> onAction(AddressListEvents.ShowConfirmationDialog(model.viewModel))
			is SelectionEvents.ViewModelState -> {
				when(model.viewModel) {
					is CountryItemViewModel -> {
						// Each cached group's loading flag ends up true only for the group whose
						// alphaCode equals the chosen code.
						val countryCode = model.viewModel.countryCode
						addressAdapter.cachedItems.forEach { viewModel ->
							viewModel.loading.set(viewModel.alphaCode == countryCode)
							// If several cached groups share the code, the form is rebuilt and
							// published once per match, so the last match wins.
							if(viewModel.alphaCode == countryCode) {
								addressAdapter.createItems(viewModel, stringProvider.getCountryRegion(), buildAddressList(countryCode))
								onAction(AddressListEvents.AddressListLoaded(addressAdapter.items))
							}
						}
					}
				}
			}
			is Notice.Message2 -> {
				addressAdapter.updateState(model.stateCode, model.text)
			}
			is SectionState.SectionLoading -> loadCountries()
		}
	}

	fun loadCountries() {
		// The result goes to eventHelper first; only a Success changes the cache and items, so a
		// failed load keeps the previous form.
		useCase.countries.getCountries(viewModelScope) { result ->
			eventHelper.handleResponse(result)
			if (result is ApiResult.Success) {
				// Missing strings become empty, and each has* flag records whether that section
				// came in the response, because the FieldItemViewModel is built either way.
				val addressFields = result.data.map {resp ->
					resp.run {
						FieldGroup(
							countryName = countryName.orEmpty(),
							alphaCode = alphaCode.orEmpty(),
							callingCode = callingCode.orEmpty(),
							flagImageUrl = flagImageUrl.orEmpty(),
							phoneNumber = phoneNumber.orEmpty(),
							hasFullName = fullName != null,
							fullName = FieldItemViewModel(fullName?.isRequired.isTrue, fullName?.value.orEmpty(), fullName?.label.orEmpty()),
							hasPrimaryAddress = primaryAddress != null,
							primaryAddress = FieldItemViewModel(primaryAddress?.isRequired.isTrue, primaryAddress?.value.orEmpty(), primaryAddress?.label.orEmpty()),
							hasSecondaryAddress = secondaryAddress != null,
							secondaryAddress = FieldItemViewModel(secondaryAddress?.isRequired.isTrue, secondaryAddress?.value.orEmpty(), secondaryAddress?.label.orEmpty()),
							hasCity = city != null,
							city = FieldItemViewModel(city?.isRequired.isTrue, city?.value.orEmpty(), city?.label.orEmpty()),
							hasState = state != null,
							state = FieldItemViewModel(state?.isRequired.isTrue, (state?.options ?: emptyList()).map { option ->
								StateOption(option.value.orEmpty(), option.label.orEmpty())
							}, state?.value.orEmpty(), state?.label.orEmpty()),
							hasPostCode = postcode != null,
							postCode = FieldItemViewModel(postcode?.isRequired.isTrue, postcode?.value.orEmpty(), postcode?.label.orEmpty()),
							hasOptional = optional != null,
							optional = FieldItemViewModel(optional?.isRequired.isTrue, optional?.value.orEmpty(), optional?.label.orEmpty()),
							hasDefault = isLoaded,
							isDefault = isDefault.isTrue)
					}
				}
				// The cache is replaced before buildAddressList runs, because that method maps
				// cachedItems into the country list.
				addressAdapter.cachedItems.clear()
				addressAdapter.cachedItems.addAll(addressFields)
				val title = stringProvider.getCountryRegion()
				// An empty code flags no entry, except groups whose alphaCode was missing and so
				// also became empty.
				val subViewModel = buildAddressList("")
				onAction(AddressListEvents.ShowConfirmationDialog(subViewModel))
				val countryDropDown = DropDownItemViewModel(
					label = title, maxLength = 100,
					editable = true,
					selectableList = subViewModel,
					type = AddressFieldType.COUNTRY,
					eventNotifier = this@AddressAddViewModel)
				// The form is reset to only the country dropdown until a country is picked.
				addressAdapter.items.clear()
				addressAdapter.items.addAll(listOf(countryDropDown))
				onAction(AddressListEvents.AddressListLoaded(addressAdapter.items))
			}
		}
	}

	/**
	 * Creates one CountryItemViewModel per cached group, in cache order, each sending its events
	 * back to this view model.
	 */
	private fun buildAddressList(alphaCode: String): SingleSelectViewModel {
		val filterText = stringProvider.getCountryRegion()
		val countryList = addressAdapter.cachedItems.map { field ->
			CountryItemViewModel(
				field.countryName, field.alphaCode,
				field.flagImageUrl, false, this
			).apply { loadingState.set(alphaCode == field.alphaCode) }
		}
		// The loadingState flag is set only on the entry whose code equals alphaCode.
		return SingleSelectViewModel(countryList).apply {
			// this.filterText is the list's own property; the local value of the same name is the
			// country-region string also used as the dropdown label.
			this.filterText.set(filterText)
		}
	}
}
