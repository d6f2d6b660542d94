/*
 * Groups the existing-user check with the Google and Facebook sign-in dependencies in one holder.
 */
package app.signin

import app.login.CheckExistUserUseCase
import app.login.SignInWithFacebookDependencies
import app.login.SignInWithGoogleDependencies

class SignInUseCases(
    val checkExistUser: CheckExistUserUseCase,
    val google: SignInWithGoogleDependencies,
    val facebook: SignInWithFacebookDependencies,
)
