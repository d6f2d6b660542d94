/*
 * Bundles the option-price gateway with the add-to-cart use case.
 */
package optionhandler

import app.cart.usecase.AddToCartUseCase
import app.product.option2.ApiGateway

class OptionCartParams(
    val optionPrice: ApiGateway,
    val addToCart: AddToCartUseCase
)
