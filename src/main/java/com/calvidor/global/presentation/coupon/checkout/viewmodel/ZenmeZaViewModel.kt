/*
 * Holds one order's coupon choices and marks the chosen one through each item's selectionState
 * flag. It copies the chosen item's title into price and sends the chosen id when applying. A
 * ShowDialog model change selects the item whose id equals the event's message. selectedItem reads
 * the flags back for applyCoupon and for the activity's back handling.
 */
package com.calvidor.global.presentation.coupon.checkout.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import checkout.coupon.ZenmeZaPrice
import com.calvidor.global.api.model.reponse.common.DefaultFail
import event.EventEntity
import coupon2.SelectableItem
import app.observe.EntityViewModel
import result.ApiResult
import app.state2.MessageEvent
import app.state2.SignInResultState
import app.uistate.LoadingIndicatorController
import checkout.coupon2.ZenmeZaDeps
import coupon.ApplyCouponExecuteLambda
import kotlinx.coroutines.launch

class ZenmeZaViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: ZenmeZaDeps,
) : EntityViewModel() {
    val orderId by lazy {
        // Read as Any and safe-cast, so a missing or non-String value gives an empty id instead of
        // throwing.
        savedStateHandle.get<Any>("orderId") as? String ?: ""
    }

    val loading = LoadingIndicatorController(false, this)

    val items: ArrayList<SelectableItem> = arrayListOf()
    val price = ZenmeZaPrice()

    var lastSelectedId: String = ""

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is MessageEvent.ShowDialog -> {
                selectCoupon(entity.message)
            }
        }
    }

    fun applyCoupon() {
        // The id is null when nothing is selected. Success emits DefaultState, a Failure emits its
        // message as TextState, and any other result emits a TextState with no text.
        viewModelScope.launch { ApplyCouponExecuteLambda(useCase.applyCoupon, orderId, selectedItem()?.id) { response ->
            when (response) {
                is ApiResult.Success -> onAction(SignInResultState.DefaultState)
                is ApiResult.Failure -> onAction(SignInResultState.TextState(response.fail.message))
                else -> onAction(SignInResultState.TextState())
            }
        } }
    }


    /**
     * A null id, or one that matches no item, clears every flag and leaves price unchanged.
     */
    fun selectCoupon(id: String?) {
        items.forEach {
            if (it.id == id) {
                it.selectionState.set(true)
                price.price.set(it.title)
            } else {
                it.selectionState.set(false)
            }
        }
    }

    fun selectedItem(): SelectableItem? {
        items.forEach {
            if (it.selectionState.get()) return it
        }

        return null
    }
}
