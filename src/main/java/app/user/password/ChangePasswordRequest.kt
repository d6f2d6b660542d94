/*
 * Bundles the update-password and reset-password use cases so they can be passed as one value.
 */
package app.user.password

import app.user.domain.UpdatePasswordUseCase
import app.user.domain.UserResetPasswordUseCase

class ChangePasswordRequest(val update: UpdatePasswordUseCase, val reset: UserResetPasswordUseCase)
