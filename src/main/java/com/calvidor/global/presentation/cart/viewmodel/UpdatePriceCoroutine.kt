package com.calvidor.global.presentation.cart.viewmodel

/**
 * Suspends while refreshChannel cannot take the item key and count, so callers need a coroutine.
 */
suspend fun CartViewModel.updatePrice(itemKey:String, itemCount:Int) {
    refreshChannel.emit(CartViewModel.CartProduct(itemKey, itemCount))
}
