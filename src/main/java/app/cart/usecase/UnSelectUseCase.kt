package app.cart.usecase

import api.CartApi

/**
 * Holds the CartApi used by the unselectItems extension function.
 */
class UnSelectUseCase(
    val apis: CartApi
)
