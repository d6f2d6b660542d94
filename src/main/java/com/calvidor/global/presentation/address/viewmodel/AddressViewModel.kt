package com.calvidor.global.presentation.address.viewmodel

import app.observe.EntityViewModel
import address.view.AddressFormState

/* * * ViewModel * * */
class AddressViewModel : EntityViewModel() {

    /* * * * State * * * */
    val addressStore = AddressFormState()
}
