/*
 * Bundles the email sign-in dependencies and the password-reset use case in one immutable holder.
 */
package login

import app.login.ResetPasswordUseCase
import app.login.SignInWithEmailDependencies

class LoginUseCases(
    val signIn: SignInWithEmailDependencies,
    val resetPassword: ResetPasswordUseCase,
)
