/*
 * Holds the CartApi that AddToCartExecution calls addToCart on.
 */
package app.cart.usecase

import api.CartApi

class AddToCartUseCase(val api: CartApi)
