/*
 * Holds the CartApi that the updateQuantity extension function calls.
 */
package app.cart.usecase

import api.CartApi

class UpdateQuantityUseCase(
    val apis: CartApi
)
