package com.calvidor.global.presentation.product.option.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import event.EventEntity
import app.observe.EntityViewModel

class OptionSharedViewModel: EntityViewModel() {

    /**
     * Starts as an empty string, so bound views never read null.
     */
    val text = ObservableField("")

    /** Whether the loaded product has options to pick. */
    val hasOption = ObservableBoolean(false)

    /** The product page hands events (e.g. the loaded option groups) to the option sheet. */
    fun emit(entity: EventEntity) = onChange(entity)

    /** The option sheet reports its result (e.g. the chosen price and quantity) to the page. */
    fun updateState(state: EventEntity) = onAction(state)

}
