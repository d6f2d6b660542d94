/*
 * Holds the CartApi that GetCartListExecution calls getCartItems on.
 */
package app.cart.usecase

import api.CartApi

class GetCartListUseCase(val api: CartApi)
