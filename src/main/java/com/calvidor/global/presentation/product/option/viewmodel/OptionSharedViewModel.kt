package com.calvidor.global.presentation.product.option.viewmodel

import androidx.databinding.ObservableField
import app.observe.EntityViewModel

class OptionSharedViewModel: EntityViewModel() {

    /**
     * Starts as an empty string, so bound views never read null.
     */
    val text = ObservableField("")

}
