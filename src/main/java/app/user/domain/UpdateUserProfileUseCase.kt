/*
 * Holds the API that UpdateUserProfileCoroutine uses to update the profile.
 */
package app.user.domain

import api.MyPageApi

class UpdateUserProfileUseCase(
    val apis: MyPageApi
) {

}
