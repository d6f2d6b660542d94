/*
 * Wraps the email sign-up use case for the join screen.
 */
package login.join

import app.login.JoinWithEmailUseCase

class JoinData(

    val join: JoinWithEmailUseCase
)
