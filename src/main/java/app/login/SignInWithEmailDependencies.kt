/*
 * Holds the AccountApi and Cognito id store that SignInWithEmailExecute uses.
 */
package app.login

import api.AccountApi
import app.prefs.CognitoIdStore

class SignInWithEmailDependencies(
    val apis: AccountApi,
    val cognitoIdManager: CognitoIdStore
)
