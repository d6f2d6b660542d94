/*
 * Holds the CartApi that the selectItems extension function calls.
 */
package app.cart.usecase

import api.CartApi

class SelectUseCase(
    val apis: CartApi
)
