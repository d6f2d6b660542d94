/*
 * Holds the API that SignOutCoroutine uses to send sign-out.
 */
package app.user.domain

import api.MyPageApi

class SignOutUseCase(
    val apis: MyPageApi
) {

}
