/*
 * Holds the API that OrderDetailCoroutine uses to fetch order details.
 */
package app.user.domain

import api.MyPageApi

class OrderDetailUseCase(
    val api: MyPageApi
) {

}
