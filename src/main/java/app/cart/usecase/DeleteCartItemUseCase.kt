/*
 * Holds the CartApi that DeleteCartItemExecution calls deleteCartItems on.
 */
package app.cart.usecase

import api.CartApi

class DeleteCartItemUseCase(val apis: CartApi)
