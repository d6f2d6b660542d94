/*
 * Groups six cart and checkout use cases into one constructor argument, so that a consumer
 * receives them together; it holds no logic itself.
 */
package cart.presentation

import app.cart.usecase.DeleteCartItemUseCase
import app.cart.usecase.GetCartListUseCase
import app.cart.usecase.SelectUseCase
import app.cart.usecase.UnSelectUseCase
import app.cart.usecase.UpdateQuantityUseCase
import app.checkout.CreateOrderUseCase

class CartUseCases(
    val getCartList: GetCartListUseCase,
    val unSelect: UnSelectUseCase,
    val select: SelectUseCase,
    val quantity: UpdateQuantityUseCase,
    val delete: DeleteCartItemUseCase,
    val createOrder: CreateOrderUseCase
)
