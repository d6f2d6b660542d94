/*
 * Holds the API that UpdatePasswordCoroutine uses to change the password.
 */
package app.user.domain

import api.MyPageApi

class UpdatePasswordUseCase(
    val apis: MyPageApi
) {

}
